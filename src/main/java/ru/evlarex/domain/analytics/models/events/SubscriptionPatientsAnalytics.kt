/*
 * Declares the subscription_patients event for every AnalyticsSystemType entry, with one factory
 * that records the add_new_start action and its starting flow.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class SubscriptionPatientsAnalytics public constructor(
  parameters: Map<String, Any?>,
) : AnalyticsEvent(
  name = "subscription_patients",
  analyticTypes = AnalyticsSystemType.entries,
  parameters = parameters,
  ) {

  public companion object {
    public fun createAddNewStart(startFlow: StartFlow): SubscriptionPatientsAnalytics {
      return SubscriptionPatientsAnalytics(
        buildMap {
          this["eventaction"] = "add_new_start"

          // This stores startFlow.value, not the StartFlow object itself, under the start_flow
          // key.
          this["start_flow"] = startFlow.value
        }
      )
    }
  }
}
