/*
 * Declares a tab-bar analytics event whose name, target systems and parameters all come from the
 * caller. TabType maps each tab to the string used for it; for example, BONUSES maps to bonus.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class TabBarAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = name,
    analyticTypes = analyticTypes,
    parameters = parameters
) {
    companion object {}

    enum class TabType(val value: String) {
        MAIN("main"),
        BOOKINGS("bookings"),
        ARTICLES("articles"),
        BONUSES("bonus"),
        PROFILE("profile"),
        TESTS("tests"),
        SUBSCRIPTION("subscription"),
        APPOINTMENT("appointment")
    }
}
