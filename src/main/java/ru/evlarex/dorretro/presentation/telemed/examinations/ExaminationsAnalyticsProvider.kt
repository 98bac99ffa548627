/*
 * Logs analytics for telemed examinations through the injected logger, one event per call. Each
 * method builds a parameter map and wraps it in an event named "telemed_examinations". The
 * "eventaction" key separates a screen view, logged when the recommendations load, from a click on
 * a recommendation's details.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.AnalyticsEvent
import ru.evlarex.domain.analytics.models.toAnalyticsName
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.recommendation.model.ExaminationsType

class ExaminationsAnalyticsProvider(
  private val analyticsLogger: AnalyticsLogger,
) {

  var analyticsEnabled: Boolean = false

  /** The recommendations list of the given type has loaded. */
  fun onLoadSuccess(type: ExaminationsType, parentCategoryTitle: String, count: Int, isAdult: Boolean) {
    analyticsLogger.logEvent(
      ExaminationsAnalyticsEvent(
        mapOf(
          "eventaction" to "screen_view",
          "examinations_type" to type.toAnalyticsName(),
          "category_title" to parentCategoryTitle,
          "recommendations_count" to count,
          "is_adult" to isAdult,
        ),
      ),
    )
  }

  /** The user opened the clinics of one recommended examination. */
  fun onRecommendationDetailsClick(
    type: ExaminationsType,
    recommendationId: Int,
    serviceId: Int?,
    serviceName: String,
    parentCategoryTitle: String,
  ) {
    // serviceId may be null and goes into the map as it is, which the event's Map<String, Any?>
    // parameter allows.
    analyticsLogger.logEvent(
      ExaminationsAnalyticsEvent(
        mapOf(
          "eventaction" to "click",
          "examinations_type" to type.toAnalyticsName(),
          "category_title" to parentCategoryTitle,
          "recommendation_id" to recommendationId,
          "service_id" to serviceId,
          "service_name" to serviceName,
        ),
      ),
    )
  }

  /**
   * AnalyticsSystemType.entries passes every constant of that enum, so each event targets all
   * analytics systems; the class is private, so only this provider creates these events.
   */
  private class ExaminationsAnalyticsEvent(parameters: Map<String, Any?>) :
    AnalyticsEvent("telemed_examinations", AnalyticsSystemType.entries, parameters)
}
