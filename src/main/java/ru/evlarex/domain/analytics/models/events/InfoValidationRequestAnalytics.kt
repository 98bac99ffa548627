/*
 * Builds an "info_validation_request" event sent only to the systems listed by
 * getSystemsForAmplitude(), not to every entry.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class InfoValidationRequestAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "info_validation_request",
    analyticTypes = AnalyticsSystemType.getSystemsForAmplitude(),
    parameters = params,
  ) {
  public companion object
}
