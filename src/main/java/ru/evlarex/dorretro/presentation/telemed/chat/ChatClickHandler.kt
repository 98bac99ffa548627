/*
 * Dispatches a single click to one of several chat actions chosen by id, casting owner and payload
 * to the types that branch expects. Branch 0 navigates from a symptomator profile item to the
 * profile screen through the fragment held by the holder's listener. Branches 1 to 7 forward data
 * from a chat event to a callback on the matching chat adapter view holder. Every other id closes
 * the fragment's menu and then runs payload as a no-argument function. Whoever creates the handler
 * must pair id with the right owner and payload types, or the cast throws ClassCastException on
 * click.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.View
import androidx.navigation.fragment.findNavController
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.domain.telemed.model.ConversationSymptomatorProfile
import ru.dorretro.core.ui.extensions.navigateSafely

/**
 * Обработчики нажатий чата, выбираемые по [id].
 */
class ChatClickHandler(
  private val id: Int,
  private val owner: Any?,
  private val payload: Any?,
) : View.OnClickListener {

  /**
   * A cast to () -> Unit can check only that payload is a no-argument function, not its return
   * type, so it is unchecked.
   */
  @Suppress("UNCHECKED_CAST")
  override fun onClick(v: View?) {
    // The clicked view v is never read; the action depends only on id, owner and payload.
    when (id) {
      0 -> {
        // The ViewHolder owns no navigation itself; its listener's fragment supplies the
        // NavController.
        val listener = (owner as SymptomatorProfileAdapter.ViewHolder).listener
        val profile = payload as ConversationSymptomatorProfile
        listener.fragment.findNavController()
          .navigateSafely(TelemedChatFragmentDirections.actionChatToSymptomatorProfile(profile))
      }
      1 -> {
        val holder = owner as TelemedChatAdapter.OperatorJoinedViewHolder
        // Only operatorId is taken from the event; the holder decides what an operator click does.
        holder.onOperatorClick((payload as ChatEvent.OperatorJoinedEvent).operatorId)
      }
      2 -> {
        val holder = owner as TelemedChatAdapter.OpponentRemoteFileViewHolder
        val event = payload as ChatEvent.OpponentRemoteFileEvent
        // Remote attachment branches (2, 3, 6, 7) pass the attachment first and the event id
        // second.
        holder.onAttachmentClick(event.attachment, event.id)
      }
      3 -> {
        val holder = owner as TelemedChatAdapter.OpponentRemoteImageViewHolder
        val event = payload as ChatEvent.OpponentRemoteImageEvent
        holder.onAttachmentClick(event.attachment, event.id)
      }
      4 -> {
        val holder = owner as TelemedChatAdapter.UserLocalFileViewHolder
        val event = payload as ChatEvent.LocalFile
        // Local branches (4 and 5) use a different argument order: event id first, then the local
        // uri.
        holder.onLocalAttachmentClick(event.id, event.uri)
      }
      5 -> {
        val holder = owner as TelemedChatAdapter.UserLocalImageViewHolder
        val event = payload as ChatEvent.LocalImage
        holder.onLocalAttachmentClick(event.id, event.uri)
      }
      6 -> {
        val holder = owner as TelemedChatAdapter.UserRemoteFileViewHolder
        val event = payload as ChatEvent.UserRemoteFileEvent
        holder.onAttachmentClick(event.attachment, event.id)
      }
      7 -> {
        val holder = owner as TelemedChatAdapter.UserRemoteImageViewHolder
        val event = payload as ChatEvent.UserRemoteImageEvent
        holder.onAttachmentClick(event.attachment, event.id)
      }
      // Ids 8, 9 and any other id behave alike: the menu is dismissed before the action runs, so
      // the action starts with the menu already closed.
      8 -> {
        (owner as TelemedChatFragment).dismissMenu()
        (payload as () -> Unit).invoke()
      }
      9 -> {
        (owner as TelemedChatFragment).dismissMenu()
        (payload as () -> Unit).invoke()
      }
      else -> {
        (owner as TelemedChatFragment).dismissMenu()
        (payload as () -> Unit).invoke()
      }
    }
  }
}
