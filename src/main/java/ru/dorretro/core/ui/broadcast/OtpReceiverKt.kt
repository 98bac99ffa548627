/*
 * Keeps an OTP receiver registered for as long as the composable stays in composition, and returns
 * a result that unregisters it on dispose; a change of context disposes the old receiver and
 * registers a new one.
 */
package ru.dorretro.core.ui.broadcast

import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

@Composable
fun OtpReceiverEffect(onSuccess: (Intent) -> Unit, onFailure: () -> Unit) {
    val currentOnSuccess by rememberUpdatedState(onSuccess)
    val currentOnFailure by rememberUpdatedState(onFailure)

    val context = LocalContext.current
    DisposableEffect(context) {
        // The delegated values are read on each call, so the receiver always uses the latest
        // callbacks.
        val otpReceiver = OtpReceiver(
            onFailure = { currentOnFailure() },
            onSuccess = { currentOnSuccess(it) }
        ).apply {
            // Registering inside the effect pairs each registration with the dispose result
            // returned below.
            registerReceiver(context)
        }
        OtpReceiverOtpReceiverEffectLambdaLambdaInlinedOnDisposeClosure4x3x1(otpReceiver, context)
    }
}
