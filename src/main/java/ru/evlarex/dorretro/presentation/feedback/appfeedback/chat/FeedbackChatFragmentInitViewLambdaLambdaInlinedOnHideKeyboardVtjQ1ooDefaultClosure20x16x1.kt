/*
 * Runs as a suspend block that hides the keyboard for the message field, waits delayMillis, then
 * navigates to the upload-file bottom sheet for the feedback chat.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.evlarex.dorretro.presentation.telemed.chat.upload.ChatUploadFileInput
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.ChatUploadSource
import ru.dorretro.core.ui.utils.KeyboardUtils

internal class FeedbackChatFragmentInitViewLambdaLambdaInlinedOnHideKeyboardVtjQ1ooDefaultClosure20x16x1(
    private val fragment: FeedbackChatFragment,
    private val delayMillis: Long,
    private val hostFragment: FeedbackChatFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // binding!! throws once the view is destroyed; the view comes from fragment, and the nav
        // controller comes from hostFragment.
        KeyboardUtils.hideKeyboard(fragment.binding!!.editMessage)
        // Give the keyboard time to close before opening the bottom sheet
        delay(delayMillis)
        hostFragment.findNavController().navigateSafely(
            FeedbackChatFragmentDirections.ActionChatToUploadFileBottomSheet(
                ChatUploadFileInput(recentlySentFiles = emptyList(), source = ChatUploadSource.FEEDBACK_CHAT, totalSentFiles = 0),
            ),
        )
    }
}
