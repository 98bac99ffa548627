package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.feedback.model.FeedbackChatEvent

class ChatEventLongClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val event: FeedbackChatEvent,
    private val type: Int
) : View.OnLongClickListener {

    /**
     * Long click on the user's remote file or image; always returns true, so the click is consumed
     * and no plain click follows.
     */
    override fun onLongClick(view: View?): Boolean {
        return when (type) {
            // 0 expects a remote file holder; any other value is treated as a remote image.
            0 -> {
                (holder as FeedbackChatAdapter.UserRemoteFileViewHolder).let { viewHolder ->
                    viewHolder.messageCallback(
                        viewHolder.binding.containerMessage,
                        event as FeedbackChatEvent.UserRemoteFileEvent,
                        ""
                    )
                }
                true
            }

            else -> {
                (holder as FeedbackChatAdapter.UserRemoteImageViewHolder).let { viewHolder ->
                    viewHolder.messageCallback(
                        viewHolder.binding.imgUserEvent,
                        event as FeedbackChatEvent.UserRemoteImageEvent,
                        ""
                    )
                }
                true
            }
        }
    }
}
