/*
 * Logs a show analytics event for the more-points promo banner. The payload is built exactly as in
 * the click handler in HomeFragmentMorePointsPromoBannerAdapterClosure2x1, with eventaction set to
 * show.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.events.IncreasedBonusBannerAnalytics
import ru.evlarex.dorretro.presentation.main.home.model.HomeMorePointsPromoBanner

internal class HomeFragmentMorePointsPromoBannerAdapterClosure2x2(
  private val viewModel: HomeViewModel,
) : () -> Unit {

  override fun invoke() {
    val section = viewModel.sections.value.firstOrNull { it is HomeMorePointsPromoBanner }
    // Nothing is logged when the section list holds no HomeMorePointsPromoBanner.
    if (section is HomeMorePointsPromoBanner) {
      val bannerName = section.sections.firstOrNull()?.data?.banner?.analyticsName ?: ""
      val size = AnalyticsBannerSize.fromBoolean(section.isSmall)
      // indexOf returns the first element equal to the section, so with sections [A, banner, C]
      // the position is 1 before incrementOrNull.
      val blockPosition = viewModel.sections.value.indexOf(section)

      IncreasedBonusBannerAnalytics(
        mapOf(
          "eventaction" to "show",
          "eventlabel" to "main_screen",
          "banner_name" to bannerName,
          "banner_size" to size.value,
          "block_position" to blockPosition.incrementOrNull(),
        ),
      ).also(viewModel.analytics::logEvent)
    }
  }
}
