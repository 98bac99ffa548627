/*
 * Keeps the conversation list, its total and the selection in snapshot state, and
 * updateConversations replaces all three together. Two derived states wrap ConversationsStateCheck
 * objects bound to this instance with arguments 0 and 1. They recompute when the snapshot state
 * they read changes.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList

import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationsDataUiModel

@Stable
public class ConversationsStateImpl : ConversationsState {
  override var selectedConversation: ConversationUiModel? by mutableStateOf<ConversationUiModel?>(value = null)

  public val conversations: SnapshotStateList<ConversationUiModel> = mutableStateListOf()

  public var total: Int by mutableIntStateOf(value = 0)

  /** The conversation in progress; it is the selected one. */
  public val activeConversation: ConversationUiModel?
    get() = selectedConversation

  /** True while the conversations are being loaded. */
  public val isLoading = mutableStateOf(false)

  /** Whether any conversation exists, active or closed. */
  public val hasConversations: State<Any?>
    get() = secondaryDerivedState

  /**
   * derivedStateOf runs its calculation only when the value is read, so passing this here does not
   * run the check during construction.
   */
  public val primaryDerivedState: State<Any?> = derivedStateOf(ConversationsStateCheck(this, 0))

  public val secondaryDerivedState: State<Any?> = derivedStateOf(ConversationsStateCheck(this, 1))

  /**
   * Null data clears the selection and the list and sets total to 0. Unlike the history state, no
   * mock entry is added.
   */
  fun updateConversations(data: ConversationsDataUiModel?) {
    selectedConversation = data?.activeConversation
    conversations.clear()
    conversations.addAll(data?.closedConversations ?: emptyList())
    total = data?.closedConversationsTotal ?: 0
  }
}
