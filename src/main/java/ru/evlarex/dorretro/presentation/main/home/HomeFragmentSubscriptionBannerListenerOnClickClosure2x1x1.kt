/*
 * Handles a subscription banner click by passing the banner to the static banner navigator with
 * the SUBSCRIPTION_BANNER start flow. The fragment's onStaticBannerNavigationEvent is given as the
 * close callback.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.model.StaticBanner

class HomeFragmentSubscriptionBannerListenerOnClickClosure2x1x1(
  private val fragment: HomeFragment,
  private val banner: StaticBanner,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    fragment.staticBannerNavigator.value.navigate(
      activity = fragment.requireActivity(),
      banner = banner,
      closeScreen = fragment::onStaticBannerNavigationEvent,
      flow = StartFlow.SUBSCRIPTION_BANNER,
    )
  }
}
