/*
 * Defines the limitation banner event; its parameters come from the caller and it goes only to
 * Amplitude.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class LimitationBannerAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = "limitation_banner",
    analyticTypes = listOf(AnalyticsSystemType.AMPLITUDE),
    parameters = parameters
) {

    companion object
}
