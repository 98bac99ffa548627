/*
 * Coroutine body that hides the keyboard for the message field, waits delayMillis, then navigates
 * from the chat to the upload-file bottom sheet. It passes the view model's recently sent files
 * and total sent count, tagged as a telemed-chat upload.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.evlarex.dorretro.presentation.telemed.chat.upload.ChatUploadFileInput
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.ChatUploadSource
import ru.dorretro.core.ui.utils.KeyboardUtils

class TelemedChatFragmentInitViewLambdaLambdaInlinedOnHideKeyboardVtjQ1ooDefaultClosure39x32x1(
    private val fragment: TelemedChatFragment,
    private val delayMillis: Long,
    private val hostFragment: TelemedChatFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // binding!! throws if the view binding is null, for example once the view is gone.
        KeyboardUtils.hide(fragment.binding!!.editMessage)
        delay(delayMillis)
        val navController = hostFragment.findNavController()
        // Navigation runs only after the delay, so the keyboard hide is always issued first.
        navController.navigateSafely(
            TelemedChatFragmentDirections.actionChatToUploadFileBottomSheet(
                ChatUploadFileInput(
                    hostFragment.viewModel.recentlySentFiles,
                    ChatUploadSource.TELEMED_CHAT,
                    hostFragment.viewModel.totalSentFiles,
                    1,
                ),
            ),
        )
    }
}
