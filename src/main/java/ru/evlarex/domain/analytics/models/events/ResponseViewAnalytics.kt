/*
 * Builds the response_view event from doctor id, clinic id and a response counter. Unlike most
 * events here, it carries no eventaction or eventlabel key.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class ResponseViewAnalytics(
  name: String,
  analyticTypes: List<AnalyticsSystemType>,
  parameters: Map<String, Any?>,
) : AnalyticsEvent(name, analyticTypes, parameters) {
  internal companion object {
    internal fun createViewEvent(
      doctorId: Int? = null,
      clinicId: Int? = null,
      responseCounter: Int,
    ): ResponseViewAnalytics {
      val map = mapOf(
        "doctor_id" to doctorId.positiveOrNull(),
        "clinic_id" to clinicId.positiveOrNull(),
        "response_counter" to responseCounter,
      )

      // Target systems come from getSystemsForAppsFlyer rather than the full entries list that the
      // other events use.
      return ResponseViewAnalytics(
        "response_view",
        AnalyticsSystemType.getSystemsForAppsFlyer(),
        map,
      )
    }
  }
}
