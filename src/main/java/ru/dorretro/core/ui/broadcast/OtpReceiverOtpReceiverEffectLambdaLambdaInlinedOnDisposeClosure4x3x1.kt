/*
 * Dispose result that unregisters the OTP receiver from the context it was registered with; the
 * receiver's own flag makes a repeated dispose a no-op.
 */
package ru.dorretro.core.ui.broadcast

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

class OtpReceiverOtpReceiverEffectLambdaLambdaInlinedOnDisposeClosure4x3x1(
    val receiver: OtpReceiver,
    val context: Context,
) : DisposableEffectResult {

    override fun dispose() {
        receiver.unregisterReceiver(context)
    }
}
