/*
 * Event class whose name, target systems and parameters all come from the caller; its companion
 * defines no factories.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class AchievementExtendedSubscriptionAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>,
) : AnalyticsEvent(name, analyticTypes, parameters) {
    companion object {
    }
}
