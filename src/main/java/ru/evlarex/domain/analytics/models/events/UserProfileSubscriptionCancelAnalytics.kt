/*
 * An analytics event named user_profile_subscription_cancel, sent to every AnalyticsSystemType
 * entry with caller-supplied parameters.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class UserProfileSubscriptionCancelAnalytics(
  parameters: Map<String, Any?>
) : AnalyticsEvent(
  name = "user_profile_subscription_cancel",
  analyticTypes = AnalyticsSystemType.entries,
  parameters = parameters
) {

  companion object
}
