/*
 * Opens the situational services screen and always labels the start as DEEPLINK, because this
 * route takes no push flag. The default main tab applies.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.situational.SituationalServicesActivity

internal class SituationalServicesRoute(
  private val context: Context,
) : IntentRoute {
  override val intent: Intent
    get() = Intent(context, SituationalServicesActivity::class.java)
        .apply {
          // The start flow is fixed, and no link data reaches this screen.
          putExtra("KEY_START_FLOW", StartFlow.DEEPLINK)
        }

  override val mainTabType: MainTabType = MainTabType.DEFAULT
}
