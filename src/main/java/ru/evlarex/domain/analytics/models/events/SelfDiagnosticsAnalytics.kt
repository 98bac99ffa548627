/*
 * Defines the self_diagnostics event for every AnalyticsSystemType entry, carrying a caller-built
 * parameter map; its companion is empty.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class SelfDiagnosticsAnalytics(parameters: Map<String, Any?>) :
    AnalyticsEvent(
        name = "self_diagnostics",
        analyticTypes = AnalyticsSystemType.entries,
        parameters = parameters,
    ) {

    companion object
}
