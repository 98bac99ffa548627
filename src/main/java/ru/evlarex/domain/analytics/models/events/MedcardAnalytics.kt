/*
 * Wraps a medcard event whose name, target systems and parameters are all chosen by the caller; no
 * factories are defined.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class MedcardAnalytics(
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
