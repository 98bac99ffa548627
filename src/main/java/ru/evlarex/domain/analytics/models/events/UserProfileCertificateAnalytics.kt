/*
 * Builds user_profile_sertificat events for the open and submit actions. Each carries an event
 * label and the value of the start flow. Both factories aim the event at every AnalyticsSystemType
 * entry and differ only in eventaction.
 */
package ru.evlarex.domain.analytics.models.events

import kotlin.enums.EnumEntries
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class UserProfileCertificateAnalytics(
    analyticTypes: EnumEntries<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = "user_profile_sertificat",
    analyticTypes = analyticTypes,
    parameters = parameters
) {
    /**
     * The secondary constructor fills in AnalyticsSystemType.entries. The primary constructor
     * takes EnumEntries rather than a List, so a filtered subset of systems does not match its
     * parameter type.
     */
    constructor(parameters: Map<String, Any?>) : this(AnalyticsSystemType.entries, parameters)

    companion object {
        fun openEvent(eventLabel: String, startFlow: StartFlow) = UserProfileCertificateAnalytics(
            AnalyticsSystemType.entries,
            mapOf(
                "eventaction" to "open",
                "eventlabel" to eventLabel,
                "flow" to startFlow.value
            )
        )

        fun submitEvent(eventLabel: String, startFlow: StartFlow) = UserProfileCertificateAnalytics(
            AnalyticsSystemType.entries,
            mapOf(
                "eventaction" to "submit",
                "eventlabel" to eventLabel,
                "flow" to startFlow.value
            )
        )
    }
}
