/*
 * Defines the analytics facade for setting user properties by typed or raw string key and for
 * logging events.
 */
package ru.evlarex.domain.analytics

import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.analytics.models.events.AnalyticsEvent

interface AnalyticsLogger {
  fun setUserProperty(property: Pair<UserPropertyKey, Any?>)
  fun setUserProperties(properties: Map<UserPropertyKey, Any?>)
  fun setRawUserProperties(properties: Map<String, Any?>)
  fun logEvent(event: AnalyticsEvent)

  /**
   * The empty companion lets extension members be declared on AnalyticsLogger itself.
   */
  companion object
}
