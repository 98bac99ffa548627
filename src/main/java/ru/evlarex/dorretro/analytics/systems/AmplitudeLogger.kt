/*
 * Sends analytics events and user properties to the Amplitude client held by the injected
 * initializer. Events are tracked unchanged. Properties go through identify, where string values
 * are cut to their first 1024 characters and other values are passed as they are.
 */
package ru.evlarex.dorretro.analytics.systems

import com.amplitude.core.Amplitude
import ru.evlarex.domain.analytics.systems.AnalyticsSystem
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.dorretro.presentation.common.init.AmplitudeInitializer
import timber.log.Timber

class AmplitudeLogger(
  private val initializer: AmplitudeInitializer,
) : AnalyticsSystem {
  override val type: AnalyticsSystemType get() = AnalyticsSystemType.AMPLITUDE

  override fun logEvent(
    name: String,
    data: Map<String, Any?>,
  ) {
    initializer.amplitude.track(name, data)
  }

  override fun setUserProperty(property: Pair<String, Any?>) {
    Timber.tag("app_analytics").d("Set properties to " + "$type: {${property.first}=${property.second}}")
    initializer.amplitude.identify(
      mapOf(property.first to if (property.second is String) (property.second as String).take(1024) else property.second),
    )
  }

  override fun setUserProperties(properties: Map<String, Any?>) {
    Timber.tag("app_analytics").d("Set properties to " + "$type: $properties")
    initializer.amplitude.identify(
      properties.entries.map {
        // Only String values are cut. A 2000-character string is sent as its first 1024
        // characters, while numbers, booleans and null pass through unchanged.
        if (it.value is String) {
          Pair(it.key, (it.value as String).take(1024))
        } else {
          Pair(it.key, it.value)
        }
      }.toMap(),
    )
  }
}
