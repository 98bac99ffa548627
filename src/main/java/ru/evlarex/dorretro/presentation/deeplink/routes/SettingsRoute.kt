/*
 * Opens the settings screen carrying the given route as the KEY_ROUTE extra, under the PROFILE
 * tab.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.helpers.model.Route
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.dorretro.feature.settings.SettingsActivity

class SettingsRoute(
  private val context: Context,
  private val route: Route
) : IntentRoute {
  override val intent: Intent
    get() = Intent(context, SettingsActivity::class.java).apply {
      // A fresh intent holding the same route object is built on each read of the property.
      putExtra("KEY_ROUTE", route)
    }

  override val mainTabType = MainTabType.PROFILE
}
