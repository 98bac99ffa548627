/*
 * When invoked with a date, builds a PreBookingAnalytics event for the booking flow's select_day
 * action and hands it to the view model's analytics logger. The clinic id, card type, remoteness
 * and start flow are all read from the view model's repository at call time, so the event reflects
 * the current repository state.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor

import java.time.LocalDate
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.events.PreBookingAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.common.model.Remoteness

internal class ChooseDoctorScreenChooseDoctorRouteClosure2x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (LocalDate) -> Unit {

    override operator fun invoke(date: LocalDate) {
        // The receiver must be a ChooseDoctorViewModel; any other value, including null, makes
        // this cast throw.
        val viewModel = receiver as ChooseDoctorViewModel
        val clinic = viewModel.repository.clinic
        val cardType = AnalyticsBookingHelper.cardTypeForClinic(viewModel.repository.clinic)
        // is_far_card is true only for Remoteness.FAR; every other remoteness value gives false.
        val isFar = viewModel.repository.analyticsParams.remoteness == Remoteness.FAR
        // start_flow is logged as null when analyticsParams has no startFlow.
        val startFlow = viewModel.repository.analyticsParams.startFlow
        val event = PreBookingAnalytics(
            mapOf(
                "flow" to "booking",
                "eventaction" to "select_day",
                "eventlabel" to clinic.clinicId.positiveOrNull(),
                "card_type" to cardType.value,
                "is_far_card" to isFar,
                "start_flow" to startFlow?.value,
            )
        )
        viewModel.analyticsLogger.logEvent(event)
    }
}
