/*
 * Declares the callbacks that receive user actions: taps, phone edits and the captcha result as a
 * nullable Intent.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.content.Intent

interface AuthRequestOtpListener {
  fun onBackClicked()
  fun onSendOtpClicked()
  fun onCaptchaResult(intent: Intent?)
  fun onPhoneChanged(phone: String)
  fun onLoginClicked()
  fun onOperatorAgreeClicked()
  fun onAgreeClicked()
  fun onRulesClicked()
  fun onPolicyClicked()
}
