/*
 * Declares the subscription_chat_history event for every AnalyticsSystemType entry and a factory
 * that records a chat_info_click with chat details, where null arguments still leave their keys in
 * the map.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.domain.telemed.model.toRoleKey

public class SubscriptionChatHistoryAnalytics public constructor(
  parameters: Map<String, Any?>,
) : AnalyticsEvent(
  name = "subscription_chat_history",
  analyticTypes = AnalyticsSystemType.entries,
  parameters = parameters,
  ) {

  public companion object {
    public fun createChatInfoClick(
      eventLabel: String?,
      chatId: String?,
      specialityName: String?,
      role: ConversationRole?,
      chatCounter: Int?,
    ): SubscriptionChatHistoryAnalytics {
      return SubscriptionChatHistoryAnalytics(
        buildMap {
          this["eventaction"] = "chat_info_click"

          this["eventlabel"] = eventLabel

          this["chat_id"] = chatId
          this["speciality_name"] = specialityName
          // The role is nullable yet called without a safe call, so toRoleKey must accept a null
          // receiver.
          this["chat_type"] = role.toRoleKey()
          this["chat_counter"] = chatCounter
        }
      )
    }
  }
}
