/*
 * Sends a deep link either to the main screen on its appointments tab or to a standalone
 * appointments screen. The toAppointments flag decides the target, the reported tab and isFromPush
 * together.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsActivity
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsTab

class ReceptionsRoute(
  private val context: Context,
  private val toAppointments: Boolean
) : IntentRoute {

  override val intent: Intent
    get() = if (toAppointments) {
      // Reads mainTabType, which is APPOINTMENTS here because the same flag is true.
      MainActivity.createIntent(context, mainTabType)
    } else {
      AppointmentsActivity.createIntent(
          context, initialTab = AppointmentsTab.APPOINTMENTS
      )
    }

  /**
   * Set at construction, so it already holds a value whenever intent is read.
   */
  override val mainTabType = if (toAppointments) MainTabType.APPOINTMENTS else MainTabType.PROFILE

  /**
   * Mirrors the flag, so it is true exactly when the main screen is the target.
   */
  override val isFromPush: Boolean = toAppointments
}
