/*
 * Wraps an analytics event whose name, target systems and parameters all come from the caller and
 * go to AnalyticsEvent unchanged.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class SubscriptionRecommendationCardAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = name,
    analyticTypes = analyticTypes,
    parameters = parameters
) {
    companion object
}
