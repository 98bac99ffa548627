/*
 * Opens the doctor screen for the id carried in a parsed link, with DEFAULT as the main tab.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.main.MainTabType

class DoctorDetailsRoute(
  val context: Context,
  val parsedLink: ParsedLink,
) : IntentRoute {

  /**
   * The doctor id is null when the link has no parameters or no id. In that case it is passed on
   * to DoctorActivity as null.
   */
  override val intent: Intent get() {
    return DoctorActivity.createIntent(
      context = context,
      doctorId = parsedLink.parameters?.id,
    )
  }

  override val mainTabType: MainTabType get() {
    return MainTabType.DEFAULT
  }

  override val isFromPush: Boolean get() {
    return false
  }
}
