/*
 * Copies the given message text to the clipboard through CopyUtils, passing the message_copied
 * resource id, the fragment's context and a label string read from resources; requireContext
 * throws if the fragment is not attached.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.view.View
import ru.evlarex.domain.feedback.model.FeedbackChatEvent
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.utils.CopyUtils

internal class FeedbackChatFragmentChatAdapterClosure2x8(
    private val fragment: FeedbackChatFragment,
) : (View, FeedbackChatEvent, String) -> Unit {
    override fun invoke(
        anchor: View,
        event: FeedbackChatEvent,
        text: String,
    ) {
        CopyUtils.copyToClipboard(
            R.string.message_copied,
            fragment.requireContext(),
            fragment.getString(R.string.message_clipboard_label),
            text,
        )
    }
}
