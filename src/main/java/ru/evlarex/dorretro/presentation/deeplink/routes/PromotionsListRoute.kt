/*
 * Opens the promotions list from a deep link, seeding its service id, service name and place
 * filters from the link's parameters, under the default main tab.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity

internal class PromotionsListRoute(
  private val context: Context,
  private val parsedLink: ParsedLink
) : IntentRoute {
  override val intent: Intent
    get() {
      // Read once, so a link without parameters yields null for all three arguments.
      val parameters = parsedLink.parameters
      return PromotionsActivity.createIntent(
          context = context,
          initialServiceId = parameters?.serviceId,
          initialServiceName = parameters?.serviceName,
          placeFilters = parameters?.placeFilters
      )
    }

  override val mainTabType: MainTabType = MainTabType.DEFAULT
}
