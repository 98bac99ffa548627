/*
 * Base for analytics systems that do nothing: events and properties are ignored and the type is
 * null, so subclasses override only what they need.
 */
package ru.evlarex.dorretro.analytics.systems

import ru.evlarex.domain.analytics.systems.AnalyticsSystem
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

abstract class StubAnalyticsSystemLogger : AnalyticsSystem {
  override fun logEvent(
    name: String,
    data: Map<String, Any?>,
  ) = Unit

  override fun setUserProperty(property: Pair<String, Any?>) = Unit

  override fun setUserProperties(properties: Map<String, Any?>) = Unit

  override val type: AnalyticsSystemType? get() = null
}
