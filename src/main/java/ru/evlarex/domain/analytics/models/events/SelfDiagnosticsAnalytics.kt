package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

/**
 * Event "self_diagnostics" for all analytics systems; callers build the parameter map themselves.
 */
class SelfDiagnosticsAnalytics(parameters: Map<String, Any?>) :
    AnalyticsEvent(
        eventName = "self_diagnostics",
        systems = AnalyticsSystemType.entries,
        parameters = parameters,
    ) {

    companion object
}
