/*
 * Opens a single promotion's details from a deep link, taking only the promotion id from the
 * link's parameters. A new intent is built on each read, and the default main tab is used.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity

internal class PromotionDetailsRoute(
  private val context: Context,
  private val parsedLink: ParsedLink
) : IntentRoute {
  /**
   * The id is null when the link has no parameters or no id, and every other argument is always
   * null here.
   */
  override val intent: Intent
    get() = PromotionsDetailsActivity.createIntent(
        context = context,
        promotionId = parsedLink.parameters?.id,
        position = null,
        promotionCount = null,
        serviceId = null,
        clinicIds = null,
    )

  override val mainTabType: MainTabType = MainTabType.DEFAULT
}
