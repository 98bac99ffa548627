/*
 * Declares suspending calls that log an app open and a screen view.
 */
package ru.evlarex.domain.analytics

import ru.evlarex.domain.analytics.models.ActiveScreenType

interface AnalyticsDataSource {
  suspend fun logAppOpen(pushToken: String, userId: Int?)
  suspend fun logScreenView(type: ActiveScreenType, link: String?)
}
