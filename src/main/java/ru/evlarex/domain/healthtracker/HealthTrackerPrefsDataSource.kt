/*
 * Stores the health tracker's enabled and hint-shown flags.
 */
package ru.evlarex.domain.healthtracker

interface HealthTrackerPrefsDataSource {

  fun setEnabled(enabled: Boolean)

  fun isEnabled(): Boolean

  fun isHintShown(): Boolean

  fun setHintShown(shown: Boolean)
}
