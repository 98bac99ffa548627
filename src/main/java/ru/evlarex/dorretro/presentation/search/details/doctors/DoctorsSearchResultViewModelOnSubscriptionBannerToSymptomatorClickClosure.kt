/*
 * Handles a click on a subscription banner's symptomator label. It sends the Symptomator
 * navigation event, tagged with the subscription-banner start flow and the banner's analytics
 * name, then logs the label click under the fixed label symptomator. The Result argument is
 * ignored.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultUiEvent

internal class DoctorsSearchResultViewModelOnSubscriptionBannerToSymptomatorClickClosure(
    private val banner: StaticBanner,
    private val viewModel: DoctorsSearchResultViewModel,
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        viewModel.sendUiEvent(
            DoctorsSearchResultUiEvent.Navigate.Symptomator(
                startFlow = StartFlow.SUBSCRIPTION_BANNER,
                startFlowAnalyticName = banner.analyticsName,
            ),
        )
        viewModel.logSubscriptionBannerLabelClick(banner, "symptomator")
    }
}
