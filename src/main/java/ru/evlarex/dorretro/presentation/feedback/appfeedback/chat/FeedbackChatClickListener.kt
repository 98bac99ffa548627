/*
 * Routes clicks on the feedback chat screen to one of four behaviours, chosen by the integer
 * action fixed at construction, so one class serves several buttons. Each branch reads the
 * fragment's binding, view model or lifecycle scope at click time rather than keeping its own
 * copy. Two branches defer their work to a coroutine that gets a 200 ms delay.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.evlarex.domain.analytics.models.events.UserProfileFeedbackAnalytics
import ru.dorretro.core.ui.utils.KeyboardUtils

/**
 * action: 0 - скрыть клавиатуру и вернуться назад, 1 - начать добавление файла,
 * 2 - отправить сообщение, иначе - скрыть клавиатуру
 */
internal class FeedbackChatClickListener(
    private val fragment: FeedbackChatFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                KeyboardUtils.hideKeyboard(fragment.binding.editMessage)
                // When the fragment is detached, activity is null and the safe calls skip going
                // back, though the keyboard has already been hidden.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }

            1 -> {
                val viewModel = fragment.viewModel
                // The flag is set before the launch, so it is already true when the launched block
                // runs.
                viewModel.isPickingAttachment = true
                viewModel.analyticsTracker.trackEvent(
                    UserProfileFeedbackAnalytics(mapOf("eventaction" to "add_file_start"))
                )
                // The block gets the fragment twice plus this delay. The coroutine runs in
                // lifecycleScope, so it is cancelled when the fragment's lifecycle is destroyed.
                val delay = 200.toDuration(DurationUnit.MILLISECONDS)
                fragment.lifecycleScope.launch(
                    block = FeedbackChatFragmentInitViewLambdaLambdaInlinedOnHideKeyboardVtjQ1ooDefaultClosure20x16x1(
                        fragment,
                        delay,
                        fragment
                    )
                )
            }

            // This branch only sends, with a null argument, and does not touch the keyboard.
            2 -> fragment.viewModel.sendMessage(null)

            else -> {
                val delay = 200.toDuration(DurationUnit.MILLISECONDS)
                fragment.lifecycleScope.launch(
                    block = FeedbackChatFragmentSetObserversInvokeSuspendLambdaLambdaInlinedOnHideKeyboardVtjQ1ooDefaultClosure1x8x3x2x1(
                        fragment,
                        delay,
                        fragment
                    )
                )
            }
        }
    }
}
