/*
 * Declares the user_profile_settings_account analytics event, aimed at every AnalyticsSystemType
 * entry, with parameters passed in by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class UserProfileSettingsAccountAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
    name = "user_profile_settings_account",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {
    companion object
}
