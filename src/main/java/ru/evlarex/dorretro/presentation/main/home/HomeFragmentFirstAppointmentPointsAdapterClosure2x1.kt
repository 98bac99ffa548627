/*
 * Runs when the first-appointment points banner is tapped. It logs a banner click if a
 * FirstAppointmentPoints section is present, then opens FirstAppointmentPointsActivity whether or
 * not one was found. The banner size comes from the section's isSmall flag, and the banner name
 * from its first inner section.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.events.FiveHundredRubBannerAnalytics
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity
import ru.evlarex.dorretro.presentation.main.home.model.FirstAppointmentPoints
import ru.evlarex.dorretro.presentation.main.home.model.HomeFirstAppointmentBanner

class HomeFragmentFirstAppointmentPointsAdapterClosure2x1(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.homeViewModel) {
            val sections = sections.value
            val firstAppointmentPoints =
                sections.firstOrNull { it is FirstAppointmentPoints } as? FirstAppointmentPoints
            if (firstAppointmentPoints != null) {
                val bannerSize =
                    AnalyticsBannerSize.fromBoolean(firstAppointmentPoints.isSmall)
                // bannerName is null when the inner section list is empty or any link in its data
                // chain is null.
                val analytics = FiveHundredRubBannerAnalytics.clickBanner(
                    eventLabel = "main_screen",
                    bannerSize = bannerSize,
                    bannerName = (firstAppointmentPoints.sections.firstOrNull() as HomeFirstAppointmentBanner?)?.data?.banner?.analyticsName,
                    blockPosition = sections.indexOf(firstAppointmentPoints)
                )
                // this.analytics is required because the local val analytics shadows the view
                // model's analytics.
                this.analytics.logEvent(analytics)
            }

            FirstAppointmentPointsActivity.start(fragment.requireContext())
        }
    }
}
