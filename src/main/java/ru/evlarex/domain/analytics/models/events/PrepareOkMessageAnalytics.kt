/*
 * Builds the "prepare_ok_message" show event for every entry of AnalyticsSystemType, labelled with
 * an optional integer.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class PrepareOkMessageAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent(name, analyticTypes, parameters) {

    internal companion object {

        /**
         * The map always has both keys, and a null eventLabel is stored as a null value rather
         * than being left out.
         */
        fun create(eventLabel: Int?) =
            PrepareOkMessageAnalytics(
                "prepare_ok_message",
                AnalyticsSystemType.entries,
                mapOf(
                    "eventaction" to "show",
                    "eventlabel" to eventLabel,
                )
            )
    }
}
