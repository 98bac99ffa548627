/*
 * Handles a tap on the small five-hundred banner. It logs the click with the fixed source
 * "selection", the banner's analytics name and a null last argument, then opens the
 * first-appointment points screen.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.events.FiveHundredRubBannerAnalytics
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity
import ru.evlarex.dorretro.presentation.search.details.component.FiveHundredBannerModelListener

class DoctorsSearchResultFragmentFiveHundredBannerListenerClosure2x1(
    val fragment: DoctorsSearchResultFragment
) : FiveHundredBannerModelListener {
    override fun onBannerClick(banner: StaticBanner) {
        fragment.viewModel.analyticsLogFunction(
            FiveHundredRubBannerAnalytics.clickBanner(
                "selection",
                AnalyticsBannerSize.SMALL,
                banner.analyticsName,
                null
            )
        )
        // Runs after logging, so the click is recorded first; requireContext throws if the
        // fragment is no longer attached.
        FirstAppointmentPointsActivity.start(fragment.requireContext())
    }
}
