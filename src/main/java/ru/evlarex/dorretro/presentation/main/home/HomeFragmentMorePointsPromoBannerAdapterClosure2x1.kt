/*
 * Handles a tap on the more-points promo banner in two steps. It first logs a click analytics
 * event built from the first HomeMorePointsPromoBanner among the view model's sections. It then
 * converts the in-app to a UI model and, if that model has no config events, starts the
 * increased-points flow in the view model's scope. When no such section exists, only the analytics
 * step is skipped.
 */
package ru.evlarex.dorretro.presentation.main.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.events.IncreasedBonusBannerAnalytics
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.dorretro.presentation.main.home.model.HomeMorePointsPromoBanner
import ru.dorretro.core.ui.inapp.toUiModel

internal class HomeFragmentMorePointsPromoBannerAdapterClosure2x1(
  private val viewModel: HomeViewModel,
) : (InApp) -> Unit {

  override fun invoke(inApp: InApp) {
    onMorePointsBannerClick(inApp = inApp)
  }

  fun onMorePointsBannerClick(inApp: InApp) {
    val section = viewModel.sections.value.firstOrNull { it is HomeMorePointsPromoBanner }
    if (section is HomeMorePointsPromoBanner) {
      // Falls back to an empty name when the section has no entries or the first entry carries no
      // banner.
      val bannerName = section.sections.firstOrNull()?.data?.banner?.analyticsName ?: ""
      val size = AnalyticsBannerSize.fromBoolean(section.isSmall)
      // The index is zero-based and is passed through incrementOrNull before it is logged.
      val blockPosition = viewModel.sections.value.indexOf(section)

      IncreasedBonusBannerAnalytics(
        mapOf(
          "eventaction" to "click",
          "eventlabel" to "main_screen",
          "banner_name" to bannerName,
          "banner_size" to size.value,
          "block_position" to blockPosition.incrementOrNull(),
        ),
      ).also(viewModel.analytics::logEvent)
    }
    inApp.toUiModel().also { uiModel ->
      // Only in-apps without config items start the increased points flow
      if (uiModel.config?.events.isNullOrEmpty()) {
        // The flow runs in viewModelScope, so it outlives this click callback and is cancelled
        // when the view model is cleared.
        viewModel.viewModelScope.launch(
          block = HomeViewModelOnIncreasedPointsBannerClickClosure(viewModel, uiModel),
        )
      }
    }
  }
}
