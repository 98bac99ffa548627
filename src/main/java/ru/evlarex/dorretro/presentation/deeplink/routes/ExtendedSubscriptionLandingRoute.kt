/*
 * Opens the extended subscription landing screen from a deep link. It uses a fixed DEEPLINK start
 * flow and the DEFAULT payment start destination, with no boosted extension and no draft, and ties
 * the route to the DORRETRO_PLUS tab.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivity

class ExtendedSubscriptionLandingRoute(
  val context: Context,
) : IntentRoute {
  /**
   * This value is set once per instance and returned by mainTabType.
   */
  val tabType: MainTabType = MainTabType.DORRETRO_PLUS

  override val intent: Intent get() {
    return ExtendedSubscriptionLandingActivity.createIntent(
      context = context,
      boostedExtension = null,
      startFlow = StartFlow.DEEPLINK,
      paymentStartDest = SubscriptionStartDestination.DEFAULT,
      draftId = null,
    )
  }

  override val mainTabType: MainTabType get() {
    return tabType
  }

  override val isFromPush: Boolean get() {
    return false
  }
}
