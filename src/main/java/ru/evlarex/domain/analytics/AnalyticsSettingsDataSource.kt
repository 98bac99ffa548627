package ru.evlarex.domain.analytics

interface AnalyticsSettingsDataSource {
  /**
   * Read settings that gate and time analytics.
   */
  fun isAnalyticsEnabled(): Boolean
  fun isFirstOpen(): Boolean
  fun getLastOpenTime(): Long
  fun setLastOpenTime(time: Long)
  fun clearSettings()
  fun resetSettings()
}
