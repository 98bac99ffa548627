/*
 * Event type whose name, target systems and parameters all come from the caller. The companion
 * object shown declares no members.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class QuestionsAboutDorretroAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent(name, analyticTypes, parameters) {

    internal companion object
}
