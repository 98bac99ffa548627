/*
 * Handles a tap on the small banner in the clinics search results. It logs the click with the
 * "selection" source, the SMALL size and the banner's analytics name, then opens the
 * first-appointment points screen.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.events.FiveHundredRubBannerAnalytics
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity
import ru.evlarex.dorretro.presentation.search.details.component.FiveHundredBannerModelListener

class ClinicsSearchResultFragmentFiveHundredBannerListenerClosure2x1(
    private val fragment: ClinicsSearchResultFragment,
) : FiveHundredBannerModelListener {
    override fun onBannerClick(banner: StaticBanner) {
        fragment.viewModel.logEvent(
            FiveHundredRubBannerAnalytics.clickBanner(
                "selection",
                AnalyticsBannerSize.SMALL,
                banner.analyticsName,
                null,
            ),
        )
        // The screen starts with no input from the banner, so every banner tap leads to the same
        // screen.
        FirstAppointmentPointsActivity.start(fragment.requireContext())
    }
}
