/*
 * Fans user properties and events out to analytics systems stored by their type. User properties
 * reach every stored system, with typed keys converted to their string values first. An event
 * reaches only the systems whose types it lists. Before each delivery the event name and parameter
 * types are checked and any problem is logged as a warning, but the event is still sent unchanged.
 */
package ru.evlarex.domain.analytics

import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.analytics.models.events.AnalyticsEvent
import ru.evlarex.domain.analytics.systems.AnalyticsSystem
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import timber.log.Timber

internal class AnalyticsLoggerImpl(
  vararg analytics: AnalyticsSystem
) : AnalyticsLogger {
  /**
   * Holds one system per type: in init a later system with the same type replaces an earlier one,
   * and a null type is an allowed key.
   */
  private val systems = HashMap<AnalyticsSystemType?, AnalyticsSystem>(5)

  init {
    analytics.forEach {
      systems[it.type] = it
    }
  }

  override fun setUserProperty(property: Pair<UserPropertyKey, Any?>) {
    val rawProperty = property.first.value to property.second
    systems.values.forEach { it.setUserProperty(rawProperty) }
  }

  override fun setUserProperties(properties: Map<UserPropertyKey, Any?>) {
    // If two keys share the same value, mapKeys keeps the entry that comes last in iteration
    // order.
    val rawProperties = properties.mapKeys { (key: UserPropertyKey, _: Any?) ->
      key.value
    }
    rawProperties.setUserProperties()
  }

  override fun setRawUserProperties(properties: Map<String, Any?>) {
    properties.setUserProperties()
  }

  override fun logEvent(event: AnalyticsEvent) {
    // Types with no stored system are dropped; if none remain, the method returns before logging
    // anything.
    val targets = event.analyticTypes
        .mapNotNull { systems[it] }
        .takeIf { it.isNotEmpty() }
        ?: return

    Timber.tag("app_analytics").d("Log event $event")

    targets.forEach { target ->
      // Проверяем название события на запрещенные ошибки
      val name = event.name
      // An empty name gives null here and passes without a warning, so only a first character that
      // is not a letter warns.
      if (name.firstOrNull()?.isLetter() == false) {
        Timber.tag("app_analytics").w("Event $name should be renamed! Event name should start with a letter only!")
      }

      // Проверяем аргументы события на запрещенные типы
      val parameters = event.parameters
          .filterValues {
            // Keeps only values that are not null, String, Boolean or Number; for example, a List
            // value is flagged, while an Int or a null is not.
            when (it) {
              null -> false
              is String, is Boolean, is Number -> false
              else -> true
            }
          }
      if (parameters.isNotEmpty()) {
        val data = parameters.entries.joinToString(
            separator = System.lineSeparator() + "\t",
            prefix = "\t",
            transform = { (key, value) -> "$key: $value" }
        )
        Timber.tag("app_analytics")
            .w(
                "Event $name should contain only primitive types in data!"
                    + "\ndata:\n" + data
            )
      }

      // The full parameter map goes out, flagged values included, and the checks above run again
      // for each target.
      target.logEvent(name, event.parameters)
    }
  }

  @JvmName("sendUserPropertiesToSystems")
  private fun Map<String, Any?>.setUserProperties() {
    // Both property setters end here, so every stored system gets the same map whatever the
    // system's type.
    systems.values.forEach { system -> system.setUserProperties(this) }
  }
}
