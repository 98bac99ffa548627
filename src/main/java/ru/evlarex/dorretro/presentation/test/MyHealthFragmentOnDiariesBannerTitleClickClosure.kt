/*
 * Suspend function object that passes the banner, the fragment's activity and a fragment-bound
 * close callback to the banner navigator, leaving params out. The scope argument is ignored.
 */
package ru.evlarex.dorretro.presentation.test

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.banners.model.StaticBanner

/**
 * Opens the diaries banner from its title, with no patient params.
 */
internal class MyHealthFragmentOnDiariesBannerTitleClickClosure(
  private val fragment: MyHealthFragment,
  private val banner: StaticBanner,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.bannerNavigator.navigate(
      activity = fragment.requireActivity(),
      banner = banner,
      closeScreen = fragment::onStaticBannerNavigationEvent,
    )
  }
}
