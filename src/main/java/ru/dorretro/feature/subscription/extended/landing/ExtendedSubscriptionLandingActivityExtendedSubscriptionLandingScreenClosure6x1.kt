/*
 * Handles a tap on an FAQ question by logging one analytics event that carries the question title
 * and the current start flow; it navigates nowhere.
 */
package ru.dorretro.feature.subscription.extended.landing


import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionMiniLandingAnalytics

/**
 * Обработчик клика по вопросу FAQ: отправляет аналитику.
 */
internal class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingScreenClosure6x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (String) -> Unit {

    override fun invoke(title: String) {
        val viewModel = boundReceiver as ExtendedSubscriptionLandingViewModel
        // start_flow is read from the view model when the tap happens, so the event carries the
        // value current at that moment.
        val analytics = ExtendedSubscriptionMiniLandingAnalytics(
            mapOf(
                "eventaction" to "click",
                "start_flow" to viewModel.startFlow.value,
                "eventlabel" to "faq",
                "faq_name" to title,
            )
        )
        viewModel.analyticsLogger.logEvent(analytics)
    }
}
