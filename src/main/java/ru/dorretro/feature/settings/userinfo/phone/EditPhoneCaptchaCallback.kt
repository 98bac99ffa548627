/*
 * Routes values observed for the captcha screen to EditPhoneCaptchaFragment. The constructor index
 * picks the stream each instance handles: 0 applies a ContentState to the state layout, 1 reloads
 * the web view when an event carries content, and any other index forwards an OTP result and
 * captcha token to the fragment's listener.
 */
package ru.dorretro.feature.settings.userinfo.phone

import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult
import ru.dorretro.core.ui.model.ContentState

class EditPhoneCaptchaCallback internal constructor(
    private val fragment: EditPhoneCaptchaFragment,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val state = value as ContentState?
                val binding = fragment.binding!!
                // A null state or a missing binding throws here.
                binding.stateLayout.currentState = state!!
            }
            1 -> {
                if ((value as Event<*>).getContentIfNotHandled() != null) {
                    val binding = fragment.binding!!
                    binding.webView.reload()
                }
            }
            else -> {
                // The event content must be a Pair of OtpResult and CaptchaToken; if it is null,
                // nothing happens, and the listener gets only the token's value.
                val pair = (value as Event<*>).getContentIfNotHandled() as Pair<*, *>?
                if (pair != null) {
                    val otpResult = pair.first as OtpResult
                    val token = (pair.second as CaptchaToken).value
                    fragment.listener.onCaptchaResult(otpResult, token)
                }
            }
        }
    }
}
