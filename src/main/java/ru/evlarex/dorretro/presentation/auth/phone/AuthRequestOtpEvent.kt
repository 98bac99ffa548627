/*
 * Sealed set of one-off events for the OTP request flow, each case carrying only the data its
 * handler needs.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.content.Intent

/**
 * Being sealed, a when over these cases is exhaustive.
 */
internal sealed interface AuthRequestOtpEvent {
    data class Captcha(val phone: String) : AuthRequestOtpEvent
    /**
     * The intent may be null, so handlers must allow for that.
     */
    data class Otp(val intent: Intent?) : AuthRequestOtpEvent
    data object HideKeyboard : AuthRequestOtpEvent
    data class ThirdPartyAuthError(val message: String) : AuthRequestOtpEvent
    data class ShowMobileId(val isLoading: Boolean) : AuthRequestOtpEvent
    data class Authorized(val byThirdParty: Boolean) : AuthRequestOtpEvent
}
