/*
 * Holds a 420 dp maximum width for the OTP confirmation screen.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

@Stable
object OtpConfirmationScreenDefaults {
    val MaxWidth = 420.dp
}
