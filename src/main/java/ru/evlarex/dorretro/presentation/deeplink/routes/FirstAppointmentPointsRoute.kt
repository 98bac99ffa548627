/*
 * Opens the first-appointment points screen under the APPOINTMENTS tab. It passes the push flag
 * and the link's deny-section option straight through to the screen.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity

class FirstAppointmentPointsRoute(
  val context: Context,
  val fromPush: Boolean,
  val link: ParsedLink,
) : IntentRoute {

  /**
   * showDenySection is null when the link has no parameters, and startFlow is always passed as
   * null.
   */
  override val intent: Intent get() {
    return FirstAppointmentPointsActivity.createIntent(
      context = context,
      isFromPush = fromPush,
      showDenySection = link.parameters?.showDenySection,
      startFlow = null,
    )
  }

  override val mainTabType: MainTabType get() {
    return MainTabType.APPOINTMENTS
  }

  override val isFromPush: Boolean get() {
    return false
  }
}
