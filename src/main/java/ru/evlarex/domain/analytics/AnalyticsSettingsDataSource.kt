package ru.evlarex.domain.analytics

interface AnalyticsSettingsDataSource {
  /**
   * Stored flags and times that gate and time the startup analytics.
   */
  var isInstallReferrerSent: Boolean
  var lastVisitTimestamp: Long
  var isFirstTimeLaunchSet: Boolean

  fun markInstallReferrerSent()
  fun markFirstTimeLaunchSet()
}
