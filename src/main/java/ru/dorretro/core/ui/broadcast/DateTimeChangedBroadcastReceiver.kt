/*
 * Runs a callback whenever a date, time or time zone change broadcast arrives; registration state
 * lives in a public flag that the helper functions set and clear.
 */
package ru.dorretro.core.ui.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DateTimeChangedBroadcastReceiver(
    private val onDateChanged: () -> Unit,
) : BroadcastReceiver() {

    /**
     * Set to true by the registerReceiver extension and cleared on dispose, so it guards against
     * double registration and against unregistering a receiver that was never registered.
     */
    var registered = false

    val actions = setOf(
        Intent.ACTION_DATE_CHANGED,
        Intent.ACTION_TIME_CHANGED,
        Intent.ACTION_TIMEZONE_CHANGED,
    )

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action in actions) {
            onDateChanged.invoke()
        }
    }
}
