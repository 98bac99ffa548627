/*
 * Builds values on demand for the appointment details activity and the cancel appointment sheet,
 * choosing by kind and casting source to the matching type, so a source of the wrong type throws
 * ClassCastException. Kind 0 reads push data from the intent, kind 1 combines that with the
 * activity and a widget flag into Koin parameters, and every other kind reads an appointment and a
 * screen type from fragment arguments.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.os.Build
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.pushes.SendPushStatusData

/**
 * Supplies lazily created values for [AppointmentDetailsActivity] and
 * [CancelAppointmentBottomSheet], selected by [kind].
 */
class ParamsProvider(val kind: Int, val source: Any) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activity = source as AppointmentDetailsActivity
                IntentCompat.getParcelableExtra(activity.intent, "key.push.data", SendPushStatusData::class.java)
            }
            1 -> {
                val activity = source as AppointmentDetailsActivity
                parametersOf(
                    ParamsProvider(0, activity).invoke(),
                    activity,
                    activity.intent.getBooleanExtra("key.from.widget", false)
                )
            }
            else -> {
                val fragment = source as CancelAppointmentBottomSheet
                // With no arguments both values stay null, and parametersOf then carries nulls in
                // the order appointment, active screen.
                val appointment = fragment.arguments?.let {
                    BundleCompat.getParcelable(it, "key.appointment", Appointment::class.java)
                }
                val activeScreen = fragment.arguments?.let {
                    // Typed lookup on API 33 and above; older versions read untyped and safe-cast,
                    // turning a wrong type into null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializable("key.active.screen", ActiveScreenType::class.java)
                    } else {
                        it.getSerializable("key.active.screen") as? ActiveScreenType
                    }
                }
                parametersOf(appointment, activeScreen)
            }
        }
    }
}
