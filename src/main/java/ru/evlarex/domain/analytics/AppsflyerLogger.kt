/*
 * Adds a nullable user-id setter to an analytics system.
 */
package ru.evlarex.domain.analytics

import ru.evlarex.domain.analytics.systems.AnalyticsSystem

interface AppsflyerLogger : AnalyticsSystem {
  fun setUserId(userId: String?)
}
