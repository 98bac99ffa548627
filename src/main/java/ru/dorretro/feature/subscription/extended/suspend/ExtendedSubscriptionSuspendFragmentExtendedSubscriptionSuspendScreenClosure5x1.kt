/*
 * Screen-shown handler that logs a cancel-analytics event with eventaction show, the view model's
 * formatted start date and its patient counter. Unlike the back handler, it emits no UI event.
 */
package ru.dorretro.feature.subscription.extended.suspend

import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionCancelAnalytics

internal class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure5x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    /**
     * Отправляет аналитику показа экрана.
     */
    override fun invoke() {
        val viewModel = receiver as ExtendedSubscriptionSuspendViewModel
        val startDate = viewModel.formatStartDate()
        val patientCounter = viewModel.patientCount
        val params = mapOf(
            "eventaction" to "show",
            "extended_subscription_start_date" to startDate,
            "patient_counter" to patientCounter,
        )
        val analytics = ExtendedSubscriptionCancelAnalytics(params)
        viewModel.analyticsLogger.logEvent(analytics)
    }
}
