/*
 * Builds one observer callback per kind number: 0 shows a full-screen error, 1 fills the workplace
 * pager and prices, 2 toggles the after-hours notice, 3 sets bonus points on the sign-up button, 4
 * marks calendar days and logs a calendar-open event, 5 shows time slots, and any other kind shows
 * a snackbar for a throwable. Each branch casts the untyped argument to the type its kind expects,
 * so pairing a kind with a value of another type throws ClassCastException. The lambda returns
 * Unit after every branch.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import android.view.View
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.events.PreBookingAnalytics
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.utils.UniversalErrorHandler

// Observer callbacks of the fragment, selected by kind
internal fun DoctorAppointmentFragment.handler(kind: Int): (Any?) -> Any? = {
    when (kind) {
        // Both retry actions rerun doctorViewModel.loadData, and the description action falls back
        // to an empty message when the error has none.
        0 -> {
            val event = it as Event<Throwable>
            UniversalErrorHandler.showErrorViewWithDefaults(
                requireBinding().fullScreenError,
                event = event,
                onClickNoInternetAction = (doctorViewModel::loadData),
                onClickNoServerAction = (doctorViewModel::loadData),
                onClickShowDescriptionError = { error -> showSnackbar(error.message ?: "", view) },
            )
        }
        1 -> {
            val event = it as Event<List<Workplace>>
            val workplaces = event.content
            // The dots and the several-cities line need at least two workplaces, so with one
            // workplace needDots is false and both stay off.
            val needDots = workplaces.size > 1
            appointmentAdapter.submitList(workplaces)
            if (needDots) {
                requireBinding().dotsIndicator.attachToViewPager2(requireBinding().viewPager)
            }
            // Prices come from the first workplace only, and an empty list passes null.
            val workplace = workplaces.firstOrNull()
            pricesAdapter.submitGroupedPrices(workplace?.prices)

            requireBinding().textSeveralCities.visibility =
                if (doctorViewModel.doctor?.isWorkInSeveralCities == true && needDots) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The empty notice and the pager are mutually exclusive: the notice shows only for an
            // empty list, the pager only for a non-empty one.
            requireBinding().textNoWorkplaces.visibility = if (workplaces.isEmpty()) View.VISIBLE else View.GONE

            requireBinding().viewPager.visibility = if (workplaces.isEmpty()) View.GONE else View.VISIBLE
        }
        2 -> {
            // The value must be non-null, because null throws at the !! instead of hiding the
            // notice.
            val afterHours = it!! as Boolean
            requireBinding().textAfterHours.visibility = if (afterHours) View.VISIBLE else View.GONE
        }
        3 -> {
            val bonuses = it as Int?
            requireBinding().btnSignUpWithBonuses.bonuses = bonuses
        }
        4 -> {
            val list = it!! as List<DateAppointment>
            requireBinding().viewCalendar.setEventDays(list)
            val workplace = scheduleViewModel.workplace
            // The calendar-open event is logged only while a workplace is selected, but the days
            // are set either way.
            if (workplace != null) {
                appointmentViewModel.logEvent(
                    PreBookingAnalytics.openCalendar(
                        doctorId = doctorViewModel.doctorId,
                        eventCardType = AnalyticsBookingHelper.cardTypeFor(
                            isRta = workplace.hasRta,
                            isButton = workplace.hasSignBtn,
                            isCallbackButton = workplace.hasCallBtn,
                        ),
                        clinicId = workplace.clinic?.id,
                        flow = null,
                        isFarCard = false,
                    )
                )
            }
        }
        5 -> {
            val selectedSlots = it as DateAppointment
            requireBinding().viewTimeSlots.setSlots(selectedSlots)
        }
        else -> {
            val error = it as Throwable
            // A throwable without a message shows an empty snackbar text.
            showSnackbar(error.message ?: "", view)
        }
    }
    Unit
}
