/*
 * ViewModel that holds the push flag and analytics logger for callers, and on creation reports the
 * received push status, if there is one.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.pushes.SendPushStatusData

class AppointmentDetailsMainViewModel(
    activity: Activity,
    pushStatus: SendPushStatusData?,
    pushStatusSender: PushStatusSender,
    state: SavedStateHandle,
    val isPushEnabled: Boolean,
    val analyticsLogger: AnalyticsLogger
) : ViewModel() {
    init {
        // Runs once, when the ViewModel is constructed; a null pushStatus sends nothing.
        pushStatus?.let { pushStatusSender.sendStatusInContext(it, state, activity, true) }
    }
}
