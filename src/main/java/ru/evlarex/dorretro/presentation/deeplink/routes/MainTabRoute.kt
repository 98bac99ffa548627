package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType

/**
 * Route that opens the main screen on the given tab, and reports the same tab from getMainTabType.
 */
class MainTabRoute(
  val context: Context,
  val mainTabType: MainTabType,
) : IntentRoute {

  override fun getIntent(): Intent {
    return MainActivity.createIntent(
      context = context,
      initTabType = mainTabType,
    )
  }

  override fun getMainTabType(): MainTabType {
    return mainTabType
  }

  /**
   * Always true, unlike most routes here, which return false.
   */
  override fun isFromPush(): Boolean {
    return true
  }
}
