/*
 * Defines the events the add-phone OTP view model emits; validation completion is the only one.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

internal sealed interface AddPhoneOtpEvent {
  data object OtpValidationComplete : AddPhoneOtpEvent
}
