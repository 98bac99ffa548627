/*
 * Sends a navigation event to the symptomator, tagged with the banner's analytics name and the
 * subscription-banner start flow, then records the banner click under "symptomator". The result
 * passed in is never inspected, so success and failure take the same path.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultUiEvent

internal class ClinicsSearchResultViewModelOnSubscriptionBannerToSymptomatorClickClosure(
  private val banner: StaticBanner,
  private val viewModel: ClinicsSearchResultViewModel
) : suspend (Result<Unit>) -> Unit {

  override suspend fun invoke(result: Result<Unit>) {
    viewModel.sendUiEvent(
      ClinicsSearchResultUiEvent.Navigate.Symptomator(
        startFlowAnalyticName = banner.analyticsName,
        startFlow = StartFlow.SUBSCRIPTION_BANNER
      )
    )
    viewModel.trackBannerClick(banner, "symptomator")
  }
}
