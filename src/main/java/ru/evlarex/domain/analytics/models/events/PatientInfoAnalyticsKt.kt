/*
 * Turns a PatientInfoSubmitType into a Boolean for analytics: ADD gives false and FINISH gives
 * true. The when has no else branch, so a new enum entry will not compile until it is mapped here.
 */
package ru.evlarex.domain.analytics.models.events

internal fun PatientInfoSubmitType.toAnalytics() = when (this) {
    PatientInfoSubmitType.ADD -> false
    PatientInfoSubmitType.FINISH -> true
}
