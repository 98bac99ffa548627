/*
 * Domain contract for reading and writing the same two health tracker flags.
 */
package ru.evlarex.domain.healthtracker

interface HealthTrackerPrefsInteractor {

  fun setEnabled(enabled: Boolean)

  fun isEnabled(): Boolean

  fun isHintShown(): Boolean

  fun setHintShown(shown: Boolean)
}
