/*
 * Persists analytics flags and the last visit time through Kotpref preferences; the mark methods
 * only set their flag to true and never reset it.
 */
package ru.evlarex.data.sharedpref

import com.chibatching.kotpref.KotprefModel
import ru.evlarex.domain.analytics.AnalyticsSettingsDataSource

internal class AnalyticsPreferencesDataSource : KotprefModel(), AnalyticsSettingsDataSource {

  override var isInstallReferrerSent: Boolean by booleanPref(false)
  /**
   * Reads 0 until a timestamp has been written.
   */
  override var lastVisitTimestamp: Long by longPref(0)
  override var isFirstTimeLaunchSet: Boolean by booleanPref(false)

  override fun markInstallReferrerSent() {
    isInstallReferrerSent = true
  }

  override fun markFirstTimeLaunchSet() {
    isFirstTimeLaunchSet = true
  }
}
