/*
 * Supplies the adapter callback for a local text message: it opens the fragment's popup at the
 * anchor view with a retry-upload button and a delete button, passing the event's clientId to the
 * view model.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.view.View
import ru.evlarex.domain.feedback.model.FeedbackChatEvent
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.ChatPopupButton

internal class FeedbackChatFragmentChatAdapterClosure2x1(
    private val fragment: FeedbackChatFragment,
) : (View, FeedbackChatEvent.Local) -> Unit {
    override fun invoke(anchor: View, event: FeedbackChatEvent.Local) {
        // Button actions run only on click, and each captures the clientId of this event.
        fragment.showPopup(
            anchor,
            buttonOne = ChatPopupButton(
                text = fragment.getString(R.string.chat_popup_repeat_upload),
                onClick = { fragment.viewModel.retryLocalMessage(event.clientId) },
            ),
            buttonTwo = ChatPopupButton(
                text = fragment.getString(R.string.chat_popup_delete),
                onClick = { fragment.viewModel.removeLocalMessage(event.clientId) },
            ),
        )
    }
}
