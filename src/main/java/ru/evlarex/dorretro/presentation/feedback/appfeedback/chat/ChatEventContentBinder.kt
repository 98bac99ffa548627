/*
 * Builds a no-argument action that, when invoked, hands a chat message to its view holder's
 * long-click handler with the bubble container view, the event identifier and the message text.
 * The integer type code picks the holder, binding and event classes, so all three must match it or
 * a cast throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.evlarex.domain.feedback.model.FeedbackChatEvent
import ru.evlarex.dorretro.databinding.ItemChatEventOpponentRemoteBinding
import ru.evlarex.dorretro.databinding.ItemChatEventUserLocalBinding
import ru.evlarex.dorretro.databinding.ItemChatEventUserRemoteBinding

class ChatEventContentBinder(
    private val holder: RecyclerView.ViewHolder,
    private val binding: ViewBinding,
    private val event: FeedbackChatEvent,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        // Code 0 is an opponent message from the server, 1 a local user message, and any other
        // code a user message from the server.
        when (type) {
            0 -> {
                (holder as FeedbackChatAdapter.OpponentRemoteViewHolder).apply {
                    // The text is the message rendered by the holder's markwon and flattened with
                    // toString, which keeps the characters and drops the spans; a null message
                    // yields an empty string.
                    onMessageLongClick(
                        (binding as ItemChatEventOpponentRemoteBinding).containerMessage,
                        (event as FeedbackChatEvent.OpponentRemoteEvent).id,
                        markwon.toMarkdown(event.message ?: "").toString()
                    )
                }
            }

            1 -> {
                (holder as FeedbackChatAdapter.UserLocalViewHolder).apply {
                    // Local events are identified by localId rather than id.
                    onMessageLongClick(
                        (binding as ItemChatEventUserLocalBinding).containerMessage,
                        (event as FeedbackChatEvent.Local).localId,
                        markwon.toMarkdown(event.message ?: "").toString()
                    )
                }
            }

            else -> {
                (holder as FeedbackChatAdapter.UserRemoteViewHolder).apply {
                    onMessageLongClick(
                        (binding as ItemChatEventUserRemoteBinding).containerMessage,
                        (event as FeedbackChatEvent.UserRemoteMessageEvent).id,
                        markwon.toMarkdown(event.message ?: "").toString()
                    )
                }
            }
        }
    }
}
