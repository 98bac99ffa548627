/*
 * Hides the keyboard for the message field, waits delayDuration, and then navigates from
 * hostFragment to the speech recognizer bottom sheet with the SUPPORT_CHAT start flow. The wait
 * comes between the two steps, so the sheet opens only after the keyboard is asked to close. The
 * fragment's binding must still be present when this starts.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.navigation.fragment.findNavController
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.utils.KeyboardUtils

internal class FeedbackChatFragmentSetObserversInvokeSuspendLambdaLambdaInlinedOnHideKeyboardVtjQ1ooDefaultClosure1x8x3x2x1(
    private val fragment: FeedbackChatFragment,
    private val delayDuration: Duration,
    private val hostFragment: FeedbackChatFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        KeyboardUtils.hideKeyboard(fragment.binding!!.editMessage)
        delay(delayDuration)
        hostFragment.findNavController().navigateSafely(
            FeedbackChatFragmentDirections.actionChatToSpeechRecognizerBottomSheet(StartFlow.SUPPORT_CHAT)
        )
    }
}
