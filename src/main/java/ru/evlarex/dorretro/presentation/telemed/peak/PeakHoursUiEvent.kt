/*
 * Events of the peak-hours screen. ChooseOperator and Chat each carry an input object, and Chat
 * accepts only the FromDraft kind. Landing, Close and Back are data objects without fields.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput

sealed interface PeakHoursUiEvent {
    data class ChooseOperator(val input: ChooseOperatorInput) : PeakHoursUiEvent
    data class Chat(val input: TelemedChatInput.NewChat.FromDraft) : PeakHoursUiEvent
    data object Landing : PeakHoursUiEvent
    data object Close : PeakHoursUiEvent
    data object Back : PeakHoursUiEvent
}
