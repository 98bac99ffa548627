/*
 * Logs a mini-landing analytics event for a click and then runs onDone, so the callback always
 * follows the logging. The event carries an action name chosen by kind and the start flow value
 * read from the view model at the moment of the click.
 */
package ru.dorretro.feature.subscription.extended.landing

import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionMiniLandingAnalytics

class AnalyticsClickAction(
    private val viewModel: ExtendedSubscriptionLandingViewModel,
    private val onDone: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 reports a back click; every other value, for example 1, reports a close.
        when (kind) {
            0 -> {
                viewModel.analyticsLogger.logEvent(
                    ExtendedSubscriptionMiniLandingAnalytics(
                        mapOf(
                            "eventaction" to "back_click",
                            "start_flow" to viewModel.startFlow.value,
                        )
                    )
                )
                onDone()
            }
            else -> {
                viewModel.analyticsLogger.logEvent(
                    ExtendedSubscriptionMiniLandingAnalytics(
                        mapOf(
                            "eventaction" to "close",
                            "start_flow" to viewModel.startFlow.value,
                        )
                    )
                )
                onDone()
            }
        }
    }
}
