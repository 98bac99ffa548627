/*
 * Handles a long press on a user's file or image from the server by calling the holder's
 * long-click handler with the view to anchor on, the event id and an empty text.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.feedback.model.FeedbackChatEvent

class ChatEventLongClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val event: FeedbackChatEvent,
    private val type: Int
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        // Code 0 needs a UserRemoteFileViewHolder with a UserRemoteFileEvent and anchors on
        // contentLayout; any other code needs the image holder and image event and anchors on
        // card.
        return when (type) {
            0 -> {
                (holder as FeedbackChatAdapter.UserRemoteFileViewHolder).let { viewHolder ->
                    viewHolder.onMessageLongClick(
                        viewHolder.binding.contentLayout,
                        (event as FeedbackChatEvent.UserRemoteFileEvent).id,
                        ""
                    )
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }

            else -> {
                (holder as FeedbackChatAdapter.UserRemoteImageViewHolder).let { viewHolder ->
                    viewHolder.onMessageLongClick(
                        viewHolder.binding.card,
                        (event as FeedbackChatEvent.UserRemoteImageEvent).id,
                        ""
                    )
                }
                true
            }
        }
    }
}
