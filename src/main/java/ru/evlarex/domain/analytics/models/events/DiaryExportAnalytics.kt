/*
 * Declares the "diary_export" event for all analytics systems, with a factory for the export
 * confirmation click.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class DiaryExportAnalytics(map: Map<String, Any?>) :
    AnalyticsEvent("diary_export", AnalyticsSystemType.entries, map) {

    internal companion object {
        fun createExportClick(confirmed: Boolean): DiaryExportAnalytics {
            // A confirmed export is labelled "yes", and a declined one "cancel".
            val eventLabel = if (confirmed) "yes" else "cancel"
            val params = mapOf(
                "eventaction" to "click",
                "eventlabel" to eventLabel,
            )

            return DiaryExportAnalytics(params)
        }
    }
}
