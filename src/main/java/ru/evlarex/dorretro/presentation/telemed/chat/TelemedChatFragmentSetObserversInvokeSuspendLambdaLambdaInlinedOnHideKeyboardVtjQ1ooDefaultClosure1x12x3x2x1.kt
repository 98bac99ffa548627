/*
 * Runs as a coroutine block that hides the keyboard from the message field and waits for the given
 * timeout. It then navigates from the host fragment to the speech recognizer bottom sheet, tagged
 * with the subscription-chat start flow.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.utils.KeyboardUtils

class TelemedChatFragmentSetObserversInvokeSuspendLambdaLambdaInlinedOnHideKeyboardVtjQ1ooDefaultClosure1x12x3x2x1(
    private val fragment: TelemedChatFragment,
    private val delayTimeout: Long,
    private val host: TelemedChatFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        KeyboardUtils.hideKeyboard(fragment.binding.editMessage)
        // Navigation starts only after this pause; a zero timeout navigates straight after the
        // keyboard hide.
        delay(delayTimeout)
        host.findNavController().navigateSafely(
            TelemedChatFragmentDirections.actionChatToSpeechRecognizerBottomSheet(
                StartFlow.SUBSCRIPTION_CHAT
            )
        )
    }
}
