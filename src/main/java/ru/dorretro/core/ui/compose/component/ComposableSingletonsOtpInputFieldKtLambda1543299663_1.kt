/*
 * Keeps a composable lambda that shows OtpInputField in the Success content state, full width,
 * with its characters spaced evenly.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsOtpInputFieldKtLambda1543299663_1 {
    /**
     * Differs from the Input and Failure variants only in the content state given to
     * rememberVerificationCodeState, so the three can be compared side by side.
     */
    @JvmField
    val otpInputFieldSuccessPreview: @Composable () -> Unit = {
        val otpInputState =
            rememberVerificationCodeState(
                contentState = OtpInputContentState.Success
            )
        OtpInputField(
            {},
            modifier = Modifier.fillMaxWidth(),
            state = otpInputState,
            horizontalArrangement = Arrangement.SpaceEvenly
        )
    }
}
