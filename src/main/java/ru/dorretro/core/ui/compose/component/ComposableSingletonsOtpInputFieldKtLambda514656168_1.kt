/*
 * Stores a composable lambda that shows OtpInputField in the Failure content state, full width,
 * with its characters spaced evenly.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsOtpInputFieldKtLambda514656168_1 {
    /**
     * Same layout as the other OTP lambdas. Only the Failure content state differs, so any style
     * it triggers shows on every cell.
     */
    @JvmField
    val otpInputFieldFailurePreview: @Composable () -> Unit = {
        val otpInputState =
            rememberVerificationCodeState(
                contentState = OtpInputContentState.Failure
            )
        OtpInputField(
            {},
            modifier = Modifier.fillMaxWidth(),
            state = otpInputState,
            horizontalArrangement = Arrangement.SpaceEvenly
        )
    }
}
