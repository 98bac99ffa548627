/*
 * Event named "add_profile_information" whose target systems default to all of them through the
 * secondary constructor; its one factory records a city change submitted from the user profile.
 */
package ru.evlarex.domain.analytics.models.events

import kotlin.enums.EnumEntries
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class AddProfileInformationAnalytics(
    analyticTypes: EnumEntries<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = "add_profile_information",
    analyticTypes = analyticTypes,
    parameters = parameters
) {
    /**
     * Lets callers leave out the systems, so the event targets every AnalyticsSystemType entry, as
     * createRequestSubmit does.
     */
    constructor(parameters: Map<String, Any?>): this(
        analyticTypes = AnalyticsSystemType.entries,
        parameters = parameters
    )

    companion object {
        fun createRequestSubmit(): AddProfileInformationAnalytics =
            AddProfileInformationAnalytics(
                parameters = mapOf(
                    "eventaction" to "request_submit",
                    "eventlabel" to "city_change",
                    "flow" to "user_profile"
                )
            )
    }
}
