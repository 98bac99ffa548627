/*
 * Defines the server_error event for every AnalyticsSystemType entry, carrying a caller-built
 * parameter map; its companion is empty.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class ServerErrorAnalytics(parameters: Map<String, Any?>) :
    AnalyticsEvent(
        name = "server_error",
        analyticTypes = AnalyticsSystemType.entries,
        parameters = parameters,
    ) {

    companion object
}
