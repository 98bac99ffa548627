/*
 * Exposes the selected conversation as read-only state for composables to observe.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history

import androidx.compose.runtime.Stable

import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel

@Stable
public interface ConversationsState {
  public val selectedConversation: ConversationUiModel?
}
