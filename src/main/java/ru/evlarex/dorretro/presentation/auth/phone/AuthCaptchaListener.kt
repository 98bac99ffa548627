package ru.evlarex.dorretro.presentation.auth.phone

/**
 * Callbacks from the captcha page: a solved token, or a request to retry.
 */
interface AuthCaptchaListener {
    fun onTokenReceived(token: String)
    fun onRetry2()
}
