/*
 * Supplies the adapter callback for a local image message, opening the same two-button popup as
 * the text variant but calling the view model's image retry and remove methods with the event's
 * clientId.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.view.View
import ru.evlarex.domain.feedback.model.FeedbackChatEvent
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.ChatPopupButton

internal class FeedbackChatFragmentChatAdapterClosure2x2(
    private val fragment: FeedbackChatFragment,
) : (View, FeedbackChatEvent.LocalImage) -> Unit {
    override fun invoke(anchor: View, event: FeedbackChatEvent.LocalImage) {
        fragment.showPopup(
            anchor,
            verticalBias = 0.5,
            buttonOne = ChatPopupButton(
                text = fragment.getString(R.string.chat_popup_repeat_upload),
                onClick = { fragment.viewModel.retryImageMessage(event.clientId) },
            ),
            buttonTwo = ChatPopupButton(
                text = fragment.getString(R.string.chat_popup_delete),
                onClick = { fragment.viewModel.removeImageMessage(event.clientId) },
            ),
        )
    }
}
