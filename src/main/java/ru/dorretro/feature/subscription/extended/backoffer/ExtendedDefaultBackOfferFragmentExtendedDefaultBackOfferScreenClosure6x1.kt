/*
 * Logs the back-offer screen's analytics event when invoked, with the stored receiver cast to
 * ExtendedDefaultBackOfferViewModel.
 */
package ru.dorretro.feature.subscription.extended.backoffer

import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionBackOfferAnalytics

internal class ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScreenClosure6x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    override fun invoke() {
        val viewModel = receiver as ExtendedDefaultBackOfferViewModel
        // The event map holds eventaction show, the formatted start date and the patient total;
        // run then passes the event to analyticsLogger.logEvent.
        ExtendedSubscriptionBackOfferAnalytics(
            mapOf(
                "eventaction" to "show",
                "extended_subscription_start_date" to viewModel.formatStartDate(),
                "patient_counter" to viewModel.payload.totalPatients,
            ),
        ).run(viewModel.analyticsLogger::logEvent)
    }
}
