/*
 * Event fixed to the name "add_profile_info_button" and all analytics systems, with parameters
 * from the caller; the companion is empty.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class AddProfileInfoButtonAnalytics(
    parameters: Map<String, Any?>,
) : AnalyticsEvent(
    name = "add_profile_info_button",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters,
) {
    companion object {
    }
}
