/*
 * Supplies the adapter callback for a local file message: the popup at the anchor offers retry
 * upload and delete, routed to the view model's file-specific methods by the event's clientId.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.view.View
import ru.evlarex.domain.feedback.model.FeedbackChatEvent
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.ChatPopupButton

internal class FeedbackChatFragmentChatAdapterClosure2x3(
    private val fragment: FeedbackChatFragment,
) : (View, FeedbackChatEvent.LocalFile) -> Unit {
    override fun invoke(anchor: View, event: FeedbackChatEvent.LocalFile) {
        // Button texts are read through getString on each call, which needs the fragment attached
        // to a context.
        fragment.showPopup(
            anchor,
            buttonOne = ChatPopupButton(
                text = fragment.getString(R.string.chat_popup_repeat_upload),
                onClick = { fragment.viewModel.retryFileMessage(event.clientId) },
            ),
            buttonTwo = ChatPopupButton(
                text = fragment.getString(R.string.chat_popup_delete),
                onClick = { fragment.viewModel.removeFileMessage(event.clientId) },
            ),
        )
    }
}
