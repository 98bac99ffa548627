/*
 * Event named response_page_filter for every analytics system, with caller-supplied parameters.
 * FilterType gives the string values clinic_card and doctor_card.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class ResponsePageFilterAnalytics(
  parameters: Map<String, Any?>,
) : AnalyticsEvent("response_page_filter", AnalyticsSystemType.entries, parameters) {

  public companion object

  public enum class FilterType(public val value: String) {
    CLINIC_CARD("clinic_card"),
    DOCTOR_CARD("doctor_card"),
  }
}
