/*
 * Binds the date-time receiver to a composable's lifetime: the effect registers it with the
 * current context and returns a result that unregisters it on dispose. Keying on the context means
 * a new context disposes the old receiver and registers a fresh one.
 */
package ru.dorretro.core.ui.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

@Composable
fun DateTimeChangedEffect(onDateChanged: () -> Unit) {
    val context = LocalContext.current
    // Read through the state on each broadcast, so a newer lambda from recomposition runs without
    // re-registering the receiver.
    val currentOnDateChanged = rememberUpdatedState(onDateChanged)
    DisposableEffect(context) {
        val dateChangedBroadcastReceiver = DateTimeChangedBroadcastReceiver { currentOnDateChanged.value() }.apply {
            registerReceiver(context)
        }
        DateTimeChangedBroadcastReceiverDateTimeChangedEffectLambdaLambdaInlinedOnDisposeClosure2x1x1(
            dateChangedBroadcastReceiver,
            context,
        )
    }
}

private fun BroadcastReceiver.registerReceiver(context: Context) {
    // Returns early only for an already registered date-time receiver; any other receiver type
    // falls through and is registered with an empty filter.
    if (this is DateTimeChangedBroadcastReceiver && registered) return

    val intentFilter = IntentFilter()
    if (this is DateTimeChangedBroadcastReceiver) {
        this.actions.forEach(intentFilter::addAction)
    }

    context.registerReceiver(
        /* receiver = */ this,
        /* filter = */ intentFilter,
        /* flags = */ Context.RECEIVER_EXPORTED
    )

    if (this is DateTimeChangedBroadcastReceiver) {
        registered = true
    }
}
