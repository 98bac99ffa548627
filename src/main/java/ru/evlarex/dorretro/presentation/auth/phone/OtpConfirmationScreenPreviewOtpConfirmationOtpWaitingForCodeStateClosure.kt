/*
 * Preview content for the waiting-for-code case: calls OtpConfirmationScaffold with no snackbar
 * host and no-op callbacks, each wrapped in remember so the same lambda instances are reused
 * across recompositions.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class OtpConfirmationScreenPreviewOtpConfirmationOtpWaitingForCodeStateClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val onWaitingForCode = remember { { } }
        val onHasOtpError = remember { { } }
        val onOtpChange = remember { { _: String -> } }
        OtpConfirmationScaffold(
            snackbarHostState = null,
            onWaitingForCode = onWaitingForCode,
            onHasOtpError = onHasOtpError,
            onOtpChange = onOtpChange,
        )
    }
}
