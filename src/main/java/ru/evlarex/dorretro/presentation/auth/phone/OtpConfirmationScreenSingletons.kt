/*
 * Each property only refers to its top-level lambda, so every read returns the same instance
 * rather than a new lambda.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Shared composable lambdas of the OTP confirmation screen
@OptIn(ExperimentalLayoutApi::class)
object OtpConfirmationScreenSingletons {
    val titleLambda: @Composable () -> Unit = OtpConfirmationScreenTitleLambda

    /**
     * The Boolean chooses between the code-sent text and a 30 dp spacer.
     */
    val stateLambda: @Composable (Boolean) -> Unit = OtpConfirmationScreenStateLambda

    val flowRowLambda: @Composable FlowRowScope.() -> Unit = OtpConfirmationScreenFlowRowLambda

    /**
     * rowLambda's body reads flowRowLambda back from this object when it composes.
     */
    val rowLambda: @Composable RowScope.() -> Unit = OtpConfirmationScreenRowLambda
}
