/*
 * Opens the main screen at an optional landing page, and a null landingPage is forwarded as it is.
 * Unlike most routes in this package, isFromPush reports true.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType

class MainPageRoute(
  val context: Context,
  val landingPage: LandingPage?,
) : IntentRoute {

  override val intent: Intent get() {
    return MainActivity.createIntent(
      context = context,
      page = landingPage,
    )
  }

  /**
   * The tab is always DEFAULT, and any page choice is carried only by the intent.
   */
  override val mainTabType: MainTabType get() {
    return MainTabType.DEFAULT
  }

  override val isFromPush: Boolean get() {
    return true
  }
}
