/*
 * Routes one screen update, chosen by the integer kind fixed at construction, to a captcha
 * fragment or an OTP view model held as target. The event and target are cast to the types that
 * kind expects, so a mismatch throws ClassCastException. Kind 0 shows a content state, 1 reloads
 * the web view, and 2 hands an OTP result and captcha token to the fragment's listener. Any other
 * kind writes a formatted retry countdown into the confirmation state.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import kotlin.time.Duration
import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.model.ContentState

class AddPhoneCaptchaCallback(
    private val kind: Int,
    private val target: Any,
) : Function1<Any, Unit> {

    override fun invoke(event: Any) {
        when (kind) {
            0 -> {
                val imageState = event as ContentState
                val binding = (target as AddPhoneCaptchaFragment).binding!!
                binding.contentStateView.setCurrentState(imageState)
            }
            1 -> {
                val openEvent = event as Event<*>
                // The reload runs only when getContentIfNotHandled returns content; a null result
                // skips it.
                if (openEvent.getContentIfNotHandled() != null) {
                    val binding = (target as AddPhoneCaptchaFragment).binding!!
                    binding.webView.reload()
                }
            }
            2 -> {
                val otpPair = (event as Event<*>).getContentIfNotHandled() as Pair<*, *>?
                if (otpPair != null) {
                    val otpResult = otpPair.first as OtpResult
                    val captchaToken = otpPair.second as CaptchaToken
                    val listener = (target as AddPhoneCaptchaFragment).listener
                    listener.onOtpRequested(otpResult, captchaToken.token)
                }
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, negatives included.
                val duration = event as Duration
                val viewModel = target as AddPhoneOtpViewModel
                viewModel.otpConfirmationState.setCode(DateTimeFormatUtils.formatAsOtpCodeRetry(duration))
            }
        }
    }
}
