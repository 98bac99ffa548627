/*
 * Dispose result for the date-time receiver: unregisters it from its context only while its flag
 * says it is registered, then clears the flag, so a repeated dispose makes no platform call.
 */
package ru.dorretro.core.ui.broadcast

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

class DateTimeChangedBroadcastReceiverDateTimeChangedEffectLambdaLambdaInlinedOnDisposeClosure2x1x1(
    val receiver: DateTimeChangedBroadcastReceiver,
    val context: Context,
) : DisposableEffectResult {

    override fun dispose() {
        if (receiver.registered) {
            context.unregisterReceiver(receiver)
            receiver.registered = false
        }
    }
}
