package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivity

/**
 * Deep link that opens the extended subscription landing under the plus tab.
 */
class ExtendedSubscriptionLandingRoute(
  val context: Context,
) : IntentRoute {
  val tabType: MainTabType = MainTabType.DORRETRO_PLUS

  /**
   * Start flow is always DEEPLINK here; this route has no push flag.
   */
  override fun getIntent(): Intent {
    return ExtendedSubscriptionLandingActivity.createIntent(
      context = context,
      null,
      destination = SubscriptionStartDestination.DEFAULT,
      startFlow = StartFlow.DEEPLINK,
      componentRef = null,
    )
  }

  override fun getMainTabType(): MainTabType {
    return tabType
  }

  override fun isFromPush(): Boolean {
    return false
  }
}
