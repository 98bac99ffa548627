/*
 * Declares the subscription_chat_upload_file analytics event, forwarding every AnalyticsSystemType
 * entry and the caller-built parameter map unchanged to AnalyticsEvent.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class SubscriptionChatUploadFileAnalytic public constructor(
  parameters: Map<String, Any?>,
) : AnalyticsEvent(
  name = "subscription_chat_upload_file",
  analyticTypes = AnalyticsSystemType.entries,
  parameters = parameters,
  ) {

  public companion object
}
