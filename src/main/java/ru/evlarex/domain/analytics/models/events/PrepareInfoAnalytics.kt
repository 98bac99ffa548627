/*
 * Builds the "prepare_info" click event, which is addressed to every entry of AnalyticsSystemType
 * and carries an optional integer label.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class PrepareInfoAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent(name, analyticTypes, parameters) {

    internal companion object {

        /**
         * A null eventLabel still leaves the "eventlabel" key in the map, with a null value.
         */
        fun create(eventLabel: Int?) =
            PrepareInfoAnalytics(
                "prepare_info",
                AnalyticsSystemType.entries,
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to eventLabel,
                )
            )
    }
}
