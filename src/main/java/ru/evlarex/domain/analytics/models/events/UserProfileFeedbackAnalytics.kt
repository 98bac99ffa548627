/*
 * Builds the user_profile_feedback_screen send event for every AnalyticsSystemType entry. It maps
 * the outcome of the send to eventlabel: true gives pass and false gives failure.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class UserProfileFeedbackAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
    name = "user_profile_feedback_screen",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {
    companion object {
        fun send(success: Boolean) = UserProfileFeedbackAnalytics(
            mapOf(
                "eventaction" to "send",
                "eventlabel" to if (success) "pass" else "failure"
            )
        )
    }
}
