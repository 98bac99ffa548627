/*
 * Defines the "coordinates_loaded" event, which is sent to the systems from
 * getSystemsForAppsFlyer. Its two companion factories build the same two-key map under flow
 * "general" and differ only in eventaction: "error" for a failed load, "submit" for a successful
 * one.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

/**
 * The map's value type is non-nullable Any, so unlike the sibling events it cannot hold null
 * parameters.
 */
internal class CoordinatesLoadedAnalytics(map: Map<String, Any>) :
    AnalyticsEvent("coordinates_loaded", AnalyticsSystemType.getSystemsForAppsFlyer(), map) {
    internal companion object {
        fun createErrorEvent(): CoordinatesLoadedAnalytics {
            val eventParams =
                mapOf(
                    "eventaction" to "error",
                    "flow" to "general",
                )

            return CoordinatesLoadedAnalytics(eventParams)
        }

        fun createSubmitEvent(): CoordinatesLoadedAnalytics {
            val eventParams =
                mapOf(
                    "eventaction" to "submit",
                    "flow" to "general",
                )

            return CoordinatesLoadedAnalytics(eventParams)
        }
    }
}
