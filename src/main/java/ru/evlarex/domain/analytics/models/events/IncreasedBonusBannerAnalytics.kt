/*
 * Builds an "increased_bonus_banner" event for every AnalyticsSystemType entry, with the parameter
 * map supplied by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class IncreasedBonusBannerAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "increased_bonus_banner",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object
}
