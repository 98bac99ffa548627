package ru.evlarex.domain.analytics

import ru.evlarex.domain.analytics.models.ActiveScreenType

interface AnalyticsDataSource {
  suspend fun updatePushToken(pushToken: String, userId: Int?)
  /**
   * Records which screen is active with its extra data.
   */
  suspend fun logActiveScreen(type: ActiveScreenType, extras: String)
}
