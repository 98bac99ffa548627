/*
 * Handles a tap on the small points banner in the bookings list by first logging a click analytics
 * event and then opening FirstAppointmentPointsActivity.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.events.FiveHundredRubBannerAnalytics
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity

internal class AppointmentsFragmentFirstAppointmentPointsAdapterClosure2x1(
    private val fragment: AppointmentsFragment,
) : () -> Unit {
  override fun invoke() {
    // The banner name comes from the view model's current points data and is null when there is no
    // data or no banner.
    fragment.viewModel.analyticsLogger.logEvent(
        event = FiveHundredRubBannerAnalytics.clickBanner(
            eventLabel = "bookings",
            bannerSize = AnalyticsBannerSize.SMALL,
            bannerName = fragment.viewModel.pointsData.value?.banner?.analyticsName,
            blockPosition = null,
        ),
    )

    // requireContext throws if the fragment is not attached at the moment of the tap.
    FirstAppointmentPointsActivity.start(
        context = fragment.requireContext(),
    )
  }
}
