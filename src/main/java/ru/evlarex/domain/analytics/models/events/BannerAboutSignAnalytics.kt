package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

/**
 * Fixed name, sent to every system, with the parameters supplied by the caller.
 */
class BannerAboutSignAnalytics(
    parameters: Map<String, Any?>,
) : AnalyticsEvent(
    name = "banner_about_sign",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters,
) {
    companion object {
    }
}
