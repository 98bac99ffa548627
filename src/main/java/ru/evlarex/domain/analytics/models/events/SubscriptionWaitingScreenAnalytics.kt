/*
 * Builds subscription_waiting_screen events, with one factory per user action, each aimed at every
 * AnalyticsSystemType entry. Every factory sets eventaction. All but the speed-up click also
 * record the predicted waiting time.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class SubscriptionWaitingScreenAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
    name = "subscription_waiting_screen",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {
    companion object {
        /**
         * This is the only factory that sets an eventlabel, and the only one that leaves out
         * predict_time.
         */
        fun speedUpWaitingTime(): SubscriptionWaitingScreenAnalytics = SubscriptionWaitingScreenAnalytics(
            mapOf(
                "eventaction" to "click",
                "eventlabel" to "speed_up_waiting_time",
            )
        )

        /**
         * predict_time stays in the map with a null value when predictTime is null. The same holds
         * for exitWaiting, addressLater and show, which differ from this factory only in their
         * eventaction string.
         */
        fun continueWaiting(predictTime: Int?): SubscriptionWaitingScreenAnalytics = SubscriptionWaitingScreenAnalytics(
            mapOf(
                "eventaction" to "continue",
                "predict_time" to predictTime,
            )
        )

        fun exitWaiting(predictTime: Int?): SubscriptionWaitingScreenAnalytics = SubscriptionWaitingScreenAnalytics(
            mapOf(
                "eventaction" to "exit",
                "predict_time" to predictTime,
            )
        )

        fun addressLater(predictTime: Int?): SubscriptionWaitingScreenAnalytics = SubscriptionWaitingScreenAnalytics(
            mapOf(
                "eventaction" to "adress_later",
                "predict_time" to predictTime,
            )
        )

        fun show(predictTime: Int?): SubscriptionWaitingScreenAnalytics = SubscriptionWaitingScreenAnalytics(
            mapOf(
                "eventaction" to "show",
                "predict_time" to predictTime,
            )
        )
    }
}
