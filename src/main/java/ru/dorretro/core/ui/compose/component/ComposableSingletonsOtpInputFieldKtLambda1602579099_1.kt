/*
 * Provides a composable lambda that renders OtpInputField with no explicit state, full width, with
 * evenly spaced characters.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsOtpInputFieldKtLambda1602579099_1 {
    /**
     * Because no state argument is given, OtpInputField falls back to its own default parameter
     * value for state.
     */
    @JvmField
    val otpInputFieldDefaultPreview: @Composable () -> Unit = {
        OtpInputField(
            {},
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        )
    }
}
