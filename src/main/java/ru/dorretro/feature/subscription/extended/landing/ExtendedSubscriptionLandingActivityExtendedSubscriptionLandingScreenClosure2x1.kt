/*
 * Handles the add-option tap. It logs an analytics event with the current start flow and which
 * button was used, then dispatches a payment event built from the view model's tariff. The
 * receiver must be the landing view model, and its tariff must already be set; otherwise the call
 * throws after logging and no payment is dispatched.
 */
package ru.dorretro.feature.subscription.extended.landing


import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionMiniLandingAnalytics
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingEvent

/**
 * Обработчик клика по кнопке добавления опции: аналитика и переход к оплате.
 */
internal class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingScreenClosure2x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (Boolean) -> Unit {

    override fun invoke(fromTopButton: Boolean) {
        val viewModel = boundReceiver as ExtendedSubscriptionLandingViewModel
        // fromTopButton set to true gives the label upper_button, and false gives lower_button.
        val analytics = ExtendedSubscriptionMiniLandingAnalytics(
            mapOf(
                "eventaction" to "add_option",
                "start_flow" to viewModel.startFlow.value,
                "eventlabel" to if (fromTopButton) "upper_button" else "lower_button",
            )
        )
        viewModel.analyticsLogger.logEvent(analytics)
        val tariff = checkNotNull(viewModel.tariff)
        checkNotNull(tariff)
        // The payment carries both the tariff id and the id of the product behind the tariff's
        // option.
        val payment = ExtendedSubscriptionLandingEvent.Payment(tariff.id, tariff.option.product.id)
        viewModel.eventDispatcher.dispatch(payment)
    }
}
