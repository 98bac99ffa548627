/*
 * Handles a click on a patient inside a subscription banner by passing the banner to the static
 * banner navigator. The selected patient goes in as diary parameters.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.dorretro.core.ui.inapp.StaticBannerNavigationParams

class HomeFragmentSubscriptionBannerListenerOnPatientClickClosure2x1x1(
  private val fragment: HomeFragment,
  private val banner: StaticBanner,
  private val patient: StaticBannerDiaryPatient
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Unlike the plain banner click, this passes DiariesBannerParams wrapping the patient and no
    // StartFlow.
    fragment.staticBannerNavigator.value.navigate(
      activity = fragment.requireActivity(),
      banner = banner,
      closeScreen = fragment::onStaticBannerNavigationEvent,
      params = StaticBannerNavigationParams.DiariesBannerParams(patient)
    )
  }
}
