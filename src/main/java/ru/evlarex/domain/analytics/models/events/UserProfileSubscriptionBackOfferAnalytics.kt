/*
 * An analytics event named user_profile_subscription_back_offer, sent to every AnalyticsSystemType
 * entry with caller-supplied parameters, plus a formatter for suspend-reason answers.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.payments.model.SuspendReasonAnswer

class UserProfileSubscriptionBackOfferAnalytics(
  parameters: Map<String, Any?>
) : AnalyticsEvent(
  name = "user_profile_subscription_back_offer",
  analyticTypes = AnalyticsSystemType.entries,
  parameters = parameters
) {

  companion object {
    /**
     * Drops answers whose comment is null or blank, so answer A commented x and answer B commented
     * blank give ["A: x"]; no kept answers give [].
     */
    fun List<SuspendReasonAnswer>.formatFilledAnswers(): String = filter { answer ->
      answer.comment?.isNotBlank() == true
    }.joinToString(", ", "[", "]") { answer ->
      "\"${answer.text}: ${answer.comment}\""
    }
  }
}
