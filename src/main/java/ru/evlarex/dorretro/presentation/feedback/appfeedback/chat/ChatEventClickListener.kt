/*
 * Routes a tap on a local chat item to the error handler of its view holder, choosing the holder
 * class, the event class and the handler from an integer type code fixed at construction.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.evlarex.domain.feedback.model.FeedbackChatEvent
import ru.evlarex.dorretro.databinding.ItemChatEventUserLocalBinding
import ru.evlarex.dorretro.databinding.ItemChatEventUserLocalFileBinding
import ru.evlarex.dorretro.databinding.ItemChatEventUserLocalImageBinding

class ChatEventClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val binding: ViewBinding,
    private val event: FeedbackChatEvent,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Code 0 needs a UserLocalFileViewHolder with a LocalFile event and passes its file URI.
        // Code 1 needs a UserLocalImageViewHolder with a LocalImage and passes its image path. Any
        // other code takes the text branch, where a null message becomes an empty string. A
        // mismatched holder or event throws ClassCastException.
        when (type) {
            0 -> {
                (holder as FeedbackChatAdapter.UserLocalFileViewHolder).apply {
                    (event as FeedbackChatEvent.LocalFile).let { onUserLocalFileErrorClick(it, it.localFileUri) }
                }
            }

            1 -> {
                (holder as FeedbackChatAdapter.UserLocalImageViewHolder).apply {
                    (event as FeedbackChatEvent.LocalImage).let { onUserLocalImageErrorClick(it, it.imagePath) }
                }
            }

            else -> {
                (holder as FeedbackChatAdapter.UserLocalViewHolder).apply {
                    (event as FeedbackChatEvent.Local).let { onUserLocalErrorClick(it, it.message.orEmpty()) }
                }
            }
        }
    }
}
