/*
 * Sealed, Compose-stable marker type for the OTP confirmation screen state.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.compose.runtime.Stable

@Stable
internal sealed interface OtpConfirmationState {}
