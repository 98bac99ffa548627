package ru.evlarex.dorretro.presentation.auth.phone

import android.content.Intent

/**
 * Callbacks from the phone screen, each fired once per user action or request outcome.
 */
interface AuthRequestOtpListener {
  fun onBackClicked()
  fun onSendOtpClicked()
  fun onSuccess()
  fun onError()
  fun onRetry()
  fun onCaptchaResult(intent: Intent)
  fun onPhoneChanged(phone: String)
  fun onLoginClicked()
  fun onCloseClicked()
}
