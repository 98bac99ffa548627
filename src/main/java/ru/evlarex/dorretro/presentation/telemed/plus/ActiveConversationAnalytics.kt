/*
 * Declares a Compose-stable analytics hook that reports the conversation currently shown as
 * active.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel

@Immutable
interface ActiveConversationAnalytics {
    fun trackActiveConversation(conversation: ConversationUiModel)
}
