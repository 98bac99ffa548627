/*
 * Handles a tap on the nearest-booking card on the home screen by logging a main-screen click
 * event, built from the home view model's current sections, and then opening the details screen
 * for the tapped appointment.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.domain.analytics.models.events.AnalyticsHomeSectionType
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsActivity
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeAppointmentAdapter
import ru.evlarex.dorretro.presentation.main.home.model.ClosestAppointment

class HomeAppointmentClickListener(
    private val fragment: HomeFragment
) : HomeAppointmentAdapter.AppointmentListener {
    override fun onAppointmentClicked(appointment: Appointment) {
        val viewModel = fragment.homeViewModel
        // Finds the nearest-booking section. When none is present the value is null, so
        // elements_counter becomes null and indexOf searches the list for null.
        val closestAppointment = viewModel.sections.value.firstOrNull { it is ClosestAppointment }
        // The tapped card is always reported at element index 0 of its block. The screen name
        // depends on whether the user is non-residential.
        viewModel.analytics.logEvent(
            MainScreenAnalytics(
                MainScreenAnalytics.screenName(viewModel.isNonResidentialUser()),
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to AnalyticsHomeSectionType.NEAREST_BOOKING.value,
                    "booking_id" to appointment.id.positiveOrNull(),
                    "booking_type" to appointment.analyticsType?.value,
                    "elements_counter" to closestAppointment?.size,
                    "block_position" to viewModel.sections.value.indexOf(closestAppointment).incrementOrNull(),
                    "element_position" to 0.incrementOrNull()
                )
            )
        )
        AppointmentDetailsActivity.start(
            fragment.requireContext(),
            appointment.id,
            AnalyticsRepeatBookingSource.NEAREST_BOOKING,
            false
        )
    }
}
