/*
 * Event fixed to the name "response_after_chat" and to all systems, with caller-supplied
 * parameters.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class ResponseAfterChatAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent("response_after_chat", AnalyticsSystemType.entries, parameters) {

    internal companion object
}
