/*
 * Event type with an empty name, no target systems and no parameters.
 */
package ru.evlarex.domain.analytics.models.events

class SelectionBannerAnalytics protected constructor() : AnalyticsEvent(
    name = "",
    analyticTypes = emptyList(),
    parameters = emptyMap(),
) {
    companion object {

    }
}
