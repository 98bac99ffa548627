/*
 * Suspend function object that, when invoked, hands the banner to the fragment's banner navigator.
 * It passes along the fragment's activity, a close callback bound to the fragment, and
 * DiariesBannerParams wrapping the captured patient. The coroutine scope argument is not used.
 */
package ru.evlarex.dorretro.presentation.test

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.dorretro.core.ui.inapp.StaticBannerNavigationParams

/**
 * Opens the diaries banner for one patient, passing that patient as navigation params.
 */
internal class MyHealthFragmentOnDiariesBannerPatientClickClosure(
  private val fragment: MyHealthFragment,
  private val banner: StaticBanner,
  private val patient: StaticBannerDiaryPatient,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // requireActivity() throws if the fragment is not attached when this runs.
    fragment.bannerNavigator.navigate(
      activity = fragment.requireActivity(),
      banner = banner,
      closeScreen = fragment::onStaticBannerNavigationEvent,
      params = StaticBannerNavigationParams.DiariesBannerParams(
        patient = patient,
      ),
    )
  }
}
