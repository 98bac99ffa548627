/*
 * Bonus screen click event for all analytics systems; createForLabel turns a BonusScreenEventLabel
 * into the eventlabel string.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class BonusScreenAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>,
) : AnalyticsEvent(name, analyticTypes, parameters) {
    companion object {
        /**
         * Stores the label's value string; for example, REFERRAL gives eventlabel "referral" with
         * eventaction "click".
         */
        fun createForLabel(eventLabel: BonusScreenEventLabel): BonusScreenAnalytics {
            return BonusScreenAnalytics(
                name = "bonus_screen",
                analyticTypes = AnalyticsSystemType.entries,
                parameters = mapOf(
                    "eventaction" to "click",
                    "eventlabel" to eventLabel.value,
                )
            )
        }
    }
}
