/*
 * Supplies the current health tracker token, or null when none is available.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.HealthTrackerToken

interface HealthTrackerAuthDataSource {

  suspend fun getToken(): HealthTrackerToken?
}
