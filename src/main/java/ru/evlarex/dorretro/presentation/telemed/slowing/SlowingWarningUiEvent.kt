/*
 * One-shot navigation events for the screen. Chat carries a draft-based new-chat input and
 * ChooseOperator carries an operator-choice input. The view model chooses between these two by
 * checking the extended subscription.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput

public interface SlowingWarningUiEvent {
    public data object Back : SlowingWarningUiEvent

    public data class Chat(
        public val input: TelemedChatInput.NewChat.FromDraft,
    ) : SlowingWarningUiEvent

    public data class ChooseOperator(
        public val input: ChooseOperatorInput,
    ) : SlowingWarningUiEvent

    public data object Close : SlowingWarningUiEvent

    public data object Landing : SlowingWarningUiEvent
}
