/*
 * Sends events and user properties to Firebase Analytics. Event parameters are packed into a
 * Bundle, with string values cut to 100 characters. A user property is sent as text only if its
 * key is in FirebaseProperties.allowedKeys; any other key is dropped without notice.
 */
package ru.evlarex.dorretro.analytics.systems

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystem
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import timber.log.Timber

class FirebaseLogger(
  private val firebaseAnalytics: FirebaseAnalytics,
) : AnalyticsSystem {
  override val type: AnalyticsSystemType get() = AnalyticsSystemType.FIREBASE

  override fun logEvent(
    name: String,
    data: Map<String, Any?>,
  ) {
    // A 150-character string becomes its first 100 characters. Non-string values keep their type,
    // so bundleOf stores them as that type.
    val params = data.map {
      if (it.value is String) {
        Pair(it.key, (it.value as String).take(100))
      } else {
        Pair(it.key, it.value)
      }
    }.toTypedArray()
    val bundle = bundleOf(*params)
    firebaseAnalytics.logEvent(name, bundle)
  }

  override fun setUserProperty(property: Pair<String, Any?>) {
    if (FirebaseProperties.allowedKeys.contains(property.first)) {
      Timber.tag("app_analytics").d("Set properties to " + "$type: {${property.first}=${property.second}}")
      // Kotlin's toString on a null value gives the text "null", so a null property is sent as
      // that string.
      firebaseAnalytics.setUserProperty(
        property.first,
        property.second.toString(),
      )
    }
  }

  override fun setUserProperties(properties: Map<String, Any?>) {
    properties.filter { FirebaseProperties.allowedKeys.contains(it.key) }
      .also { debugProperties ->
        if (debugProperties.isNotEmpty()) {
          Timber.tag("app_analytics").d("Set properties to " + "$type: $debugProperties")
        }
      }
      .forEach {
        // Unlike setUserProperty, a null value stays null here instead of becoming the text
        // "null".
        firebaseAnalytics.setUserProperty(it.key, it.value?.toString())
      }
  }
}
