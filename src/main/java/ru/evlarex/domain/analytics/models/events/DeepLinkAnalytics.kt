/*
 * Emits an event with a caller-chosen name to every system, carrying no parameters.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class DeepLinkAnalytics(
    name: String
) : AnalyticsEvent(name, AnalyticsSystemType.entries, emptyMap()) {
    companion object
}
