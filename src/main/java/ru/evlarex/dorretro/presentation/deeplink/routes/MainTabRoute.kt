package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType

/**
 * Route that opens the main screen on the given tab, and reports the same tab as mainTabType.
 */
class MainTabRoute(
  val context: Context,
  val tabType: MainTabType,
) : IntentRoute {

  override val intent: Intent get() {
    return MainActivity.createIntent(
      context = context,
      tabType = tabType,
    )
  }

  override val mainTabType: MainTabType get() {
    return tabType
  }

  /**
   * Always true, unlike most routes here, which return false.
   */
  override val isFromPush: Boolean get() {
    return true
  }
}
