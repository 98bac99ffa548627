/*
 * Declares the stable click callback fired when the user taps a conversation in the
 * active-conversation section.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel

@Immutable
interface ActiveConversationSectionListener {
    fun onConversationClick(conversation: ConversationUiModel)
}
