/*
 * Logs an analytics event with eventaction approve, then emits DorretroPlus, in that order. The
 * event's properties are the view model's formatted start date and the payload's totalPatients
 * under fixed keys. The logEvent call returns before emit is called.
 */
package ru.dorretro.feature.subscription.extended.backoffer

import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionBackOfferAnalytics

internal class ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScreenClosure4x1(
    private val viewModel: ExtendedDefaultBackOfferViewModel
) : Function0<Unit> {

    override fun invoke() {
        val formatStartDate = viewModel.formatStartDate()
        val patientCounter = viewModel.payload.totalPatients

        val properties = mapOf(
            "eventaction" to "approve",
            "extended_subscription_start_date" to formatStartDate,
            "patient_counter" to patientCounter
        )

        viewModel.analyticsLogger.logEvent(
            ExtendedSubscriptionBackOfferAnalytics(properties)
        )

        viewModel.emit(ExtendedDefaultBackOfferUiEvent.DorretroPlus)
    }
}
