/*
 * Builds the user_profile_main_screen event. The secondary constructor aims it at every
 * AnalyticsSystemType entry. create always gives the same fixed click on loyalty_informer and
 * takes no varying data.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class UserProfileMainAnalytics(
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = "user_profile_main_screen",
    analyticTypes = analyticTypes,
    parameters = parameters
) {
    constructor(parameters: Map<String, Any?>) : this(AnalyticsSystemType.entries, parameters)

    companion object {
        fun create() = UserProfileMainAnalytics(
            mapOf(
                "eventaction" to "click",
                "eventlabel" to "loyalty_informer"
            )
        )
    }
}
