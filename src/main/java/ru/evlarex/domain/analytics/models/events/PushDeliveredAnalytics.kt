/*
 * Event type that takes its name, target systems and parameters from the caller. Its companion
 * declares no members.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class PushDeliveredAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent(name, analyticTypes, parameters) {

    companion object

}
