/*
 * Builds a no-argument function that forwards a long press on a chat message to its holder's
 * onMessageLongClick, chosen by id: 0 for opponent remote messages, 1 for user local messages, any
 * other id for user remote messages. The callback receives the message container from the binding,
 * the event and a string built from the event's text. That string is built each time invoke runs,
 * not when the object is created.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.dorretro.databinding.ItemChatEventOpponentRemoteBinding
import ru.evlarex.dorretro.databinding.ItemChatEventUserLocalBinding
import ru.evlarex.dorretro.databinding.ItemChatEventUserRemoteBinding

/**
 * Передаёт долгое нажатие на сообщение вместе с его текстом, выбирается по [id].
 */
class ChatMessageBinder(
  private val holder: RecyclerView.ViewHolder,
  private val binding: ViewBinding,
  private val event: ChatEvent,
  private val id: Int,
) : () -> Unit {

  override operator fun invoke() {
    // Holder, binding and event must all match the branch's types, or the casts throw
    // ClassCastException.
    when (id) {
      0 -> {
        val opponentHolder = holder as TelemedChatAdapter.OpponentRemoteViewHolder
        val container = (binding as ItemChatEventOpponentRemoteBinding).containerMessage
        val message = event as ChatEvent.OpponentRemoteEvent
        opponentHolder.onMessageLongClick.invoke(
          container,
          message,
          opponentHolder.markwon.c(message.text ?: "").toString(),
        )
      }
      1 -> {
        val localHolder = holder as TelemedChatAdapter.UserLocalViewHolder
        val container = (binding as ItemChatEventUserLocalBinding).containerMessage
        val message = event as ChatEvent.Local
        localHolder.onMessageLongClick.invoke(
          container,
          message,
          localHolder.markwon.c(message.text ?: "").toString(),
        )
      }
      else -> {
        val remoteHolder = holder as TelemedChatAdapter.UserRemoteViewHolder
        val container = (binding as ItemChatEventUserRemoteBinding).containerMessage
        val message = event as ChatEvent.UserRemoteMessageEvent
        remoteHolder.onMessageLongClick.invoke(
          container,
          message,
          remoteHolder.markwon.c(message.text ?: "").toString(),
        )
      }
    }
  }
}
