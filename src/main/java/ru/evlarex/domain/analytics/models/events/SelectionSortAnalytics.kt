/*
 * Defines the selection_sort event for every AnalyticsSystemType entry, carrying whatever
 * parameter map the caller builds; its companion is empty.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class SelectionSortAnalytics(parameters: Map<String, Any?>) :
    AnalyticsEvent(
        name = "selection_sort",
        analyticTypes = AnalyticsSystemType.entries,
        parameters = parameters,
    ) {

    companion object
}
