package ru.evlarex.dorretro.analytics.systems

import ru.evlarex.domain.analytics.AppsflyerLogger
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.appsflyer.AppsFlyerTrigger

class AppsflyerLoggerImpl(
  private val appsFlyerTrigger: AppsFlyerTrigger,
) : AppsflyerLogger {
  override val type: AnalyticsSystemType get() = AnalyticsSystemType.APPSFLYER

  // Events whose name also gets the event label appended
  private val eventNames: List<String> = listOf(
    "add_profile_information",
    "onboarding",
    "my_docs",
  )

  override fun logEvent(
    name: String,
    data: Map<String, Any?>,
  ) {
    val eventActionOriginal = (data["eventaction"] as? String) ?: ""
    val eventLabelOriginal = (data["eventlabel"] as? String) ?: ""

    // Name parts in order: "af" prefix, event name, action, then the label for listed events. For
    // example "onboarding" with action "open" and label "step1" gives "af_onboarding_open_step1".
    val listEventName = ArrayList<String>()
    // The prefix is skipped when the name already starts with "af", so it is never doubled.
    if (!name.startsWith("af")) listEventName.add("af")
    listEventName.add(name)
    listEventName.add(eventActionOriginal)
    if (eventNames.contains(name)) {
      listEventName.add(eventLabelOriginal)
    }

    // Blank parts are dropped before joining, so a missing action or label leaves no stray
    // underscore.
    // The trigger takes string values: null values are left out, others sent as their text.
    appsFlyerTrigger.trackEvent(
      listEventName.filter { it.isNotBlank() }.joinToString(separator = "_"),
      data.mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap(),
    )
  }

  /**
   * User properties are not sent to AppsFlyer; only events and the user id go through.
   */
  override fun setUserProperty(property: Pair<String, Any?>) {

  }

  override fun setUserProperties(properties: Map<String, Any?>) {

  }

  override fun setUserId(userId: String?) = appsFlyerTrigger.setUserId(userId)
}
