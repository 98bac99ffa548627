/*
 * Builds "informer_500" events for every analytics system, and the single factory records an open
 * action.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class Informer500Analytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "informer_500",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object {
    /**
     * The map holds exactly two keys: eventaction fixed to "open" and start_flow taken from
     * StartFlow.value.
     */
    public fun open(startFlow: StartFlow): Informer500Analytics = Informer500Analytics(params =
        mapOf("eventaction" to "open", "start_flow" to startFlow.value)
    )
  }
}
