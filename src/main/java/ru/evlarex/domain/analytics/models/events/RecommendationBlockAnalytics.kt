package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class RecommendationBlockAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent("recommendation_block", AnalyticsSystemType.entries, parameters) {

    companion object

}
