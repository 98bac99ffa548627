/*
 * On each invoke, produces one of three values for the points activity, chosen by kind: Koin
 * parameters from the launch intent, an adapter over the activity's listener, or a listener
 * closure wrapping the activity.
 */
package ru.evlarex.dorretro.presentation.main.appointments.points

import android.os.Build
import java.io.Serializable
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.presentation.clinic.ClinicIntentExtras

class FirstAppointmentPointsLazy(
  private val activity: FirstAppointmentPointsActivity,
  private val kind: Int
) : () -> Any {
  override fun invoke(): Any = when (kind) {
    0 -> {
      // Absent extras read as false, never null.
      val isFromPush = activity.intent.getBooleanExtra("is_from_push", false)
      val showDenySection = activity.intent.getBooleanExtra("show_deny_section", false)
      // The typed getSerializableExtra overload is only available from API 33
      val startFlow: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
        ClinicIntentExtras.getStartFlow(activity.intent)
      } else {
        activity.intent.getSerializableExtra("KEY_START_FLOW")
      }
      // The order must match the view model's isFromPush, showDenySection, startFlow parameters.
      parametersOf(isFromPush, showDenySection, startFlow)
    }
    1 -> FirstAppointmentPointsAdapter(activity.listener)
    else -> FirstAppointmentPointsActivityListenerClosure2x1(activity)
  }
}
