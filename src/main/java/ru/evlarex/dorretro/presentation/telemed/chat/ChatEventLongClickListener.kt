package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.telemed.model.ChatEvent

/** Long click on a remote user message; [kind] 0 is a file message, anything else an image message. */
class ChatEventLongClickListener(val holder: RecyclerView.ViewHolder, val event: ChatEvent, val kind: Int) : View.OnLongClickListener {
    /**
     * The return value is always true, so the long click is consumed and no regular click follows
     * it.
     */
    override fun onLongClick(view: View): Boolean = when (kind) {
        0 -> {
            // The casts throw if kind does not match the holder and event types; any kind other
            // than 0 is treated as an image.
            holder as TelemedChatAdapter.UserRemoteFileViewHolder
            holder.onMessageLongClick(holder.binding.containerMessage, event as ChatEvent.UserRemoteFileEvent, "")
            true
        }
        else -> {
            holder as TelemedChatAdapter.UserRemoteImageViewHolder
            holder.onMessageLongClick(holder.binding.imgUserEvent, event as ChatEvent.UserRemoteImageEvent, "")
            true
        }
    }
}
