/*
 * Passes each flag read and write straight to the prefs data source, with no caching or
 * conversion, so the values seen here are exactly what that source stores.
 */
package ru.evlarex.domain.healthtracker

class HealthTrackerPrefsInteractorImpl(
  private val prefsDataSource: HealthTrackerPrefsDataSource,
) : HealthTrackerPrefsInteractor {

  override fun setEnabled(enabled: Boolean) {
    prefsDataSource.setEnabled(enabled)
  }

  override fun isEnabled(): Boolean = prefsDataSource.isEnabled()

  override fun isHintShown(): Boolean = prefsDataSource.isHintShown()

  override fun setHintShown(shown: Boolean) {
    prefsDataSource.setHintShown(shown)
  }
}
