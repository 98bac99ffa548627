/*
 * Callbacks for a captcha host: a received token and a retry request.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import ru.evlarex.domain.common.model.CaptchaToken

interface AuthCaptchaListener {
    fun onTokenReceived(token: CaptchaToken)
    fun onCaptchaRetry()
}
