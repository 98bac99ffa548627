/*
 * Three states for OTP entry: typing, accepted, or rejected.
 */
package ru.dorretro.core.ui.compose.component

enum class OtpInputContentState {
    Input,
    Success,
    Failure,
}
