/*
 * Builds the response_info click event for all analytics systems. A response status and the ids go
 * into the map that the AnalyticsEvent base receives.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class ResponseInfoAnalytics(
  name: String,
  analyticTypes: List<AnalyticsSystemType>,
  parameters: Map<String, Any?>,
) : AnalyticsEvent(name, analyticTypes, parameters) {
  internal companion object {
    internal fun createClickEvent(
      responseStatus: String,
      label: Int?,
      clinicId: Int?,
      doctorId: Int?,
    ): ResponseInfoAnalytics {
      // eventlabel comes from the separate label argument, so it can differ from clinic_id.
      // response_status is passed through unchanged.
      val map = mapOf(
        "eventaction" to "click",
        "eventlabel" to label.positiveOrNull(),
        "doctor_id" to doctorId.positiveOrNull(),
        "clinic_id" to clinicId.positiveOrNull(),
        "response_status" to responseStatus,
      )
      return ResponseInfoAnalytics("response_info", AnalyticsSystemType.entries, map)
    }
  }
}
