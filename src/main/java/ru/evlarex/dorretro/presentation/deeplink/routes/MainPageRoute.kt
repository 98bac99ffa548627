package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType

/**
 * Route that opens the main screen on an optional landing page.
 */
class MainPageRoute(
  val context: Context,
  val landingPage: LandingPage?,
) : IntentRoute {

  override fun getIntent(): Intent {
    return MainActivity.createIntent(
      context = context,
      landingPage = landingPage,
    )
  }

  override fun getMainTabType(): MainTabType {
    return MainTabType.DEFAULT
  }

  /**
   * Always true, unlike most routes here, which return false.
   */
  override fun isFromPush(): Boolean {
    return true
  }
}
