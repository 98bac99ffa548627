/*
 * Handles a toggle of the extended-subscription minibar: it reloads prices and logs a payment
 * analytics event describing the new state.
 */
package ru.dorretro.feature.subscription.payment

import ru.evlarex.domain.analytics.models.events.SubscriptionPaymentAnalytics

internal class PaymentMethodSelectionViewModel_stateClosure(
    private val viewModel: PaymentMethodSelectionViewModel
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Prices reload before the event is logged, whichever way the toggle went.
        viewModel.loadPrices()
        // Both events share a label and differ only in eventaction, and start_flow is read at
        // toggle time.
        if (isChecked) {
            viewModel.analyticsLogger.logEvent(
                SubscriptionPaymentAnalytics(
                    mapOf(
                        "eventaction" to "turn_on",
                        "eventlabel" to "extended_subscription_minibar",
                        "start_flow" to viewModel.startFlow.value
                    )
                )
            )
        } else {
            viewModel.analyticsLogger.logEvent(
                SubscriptionPaymentAnalytics(
                    mapOf(
                        "eventaction" to "turn_off",
                        "eventlabel" to "extended_subscription_minibar",
                        "start_flow" to viewModel.startFlow.value
                    )
                )
            )
        }
    }
}
