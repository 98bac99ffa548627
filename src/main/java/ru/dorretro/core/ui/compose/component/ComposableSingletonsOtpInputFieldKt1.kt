/*
 * Stores a composable lambda that renders OtpInputField in the Input content state, spread evenly
 * across the full width.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsOtpInputFieldKt1 {
    /**
     * The state is remembered, so it survives recomposition. The first argument, passed by
     * position, is an empty lambda.
     */
    @JvmField
    val otpInputFieldInputPreview: @Composable () -> Unit = {
        val otpInputState = rememberVerificationCodeState(
            contentState = OtpInputContentState.Input,
        )
        OtpInputField(
            {},
            modifier = Modifier.fillMaxWidth(),
            state = otpInputState,
            horizontalArrangement = Arrangement.SpaceEvenly
        )
    }
}
