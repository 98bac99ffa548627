/*
 * Persists health tracker tokens keyed by tracker id, with a plain read, an observable flow read,
 * and a suspend clear that takes no id.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.HealthTrackerToken

import kotlinx.coroutines.flow.Flow

interface HealthTrackerAuthDbDataSource {

  suspend fun saveToken(healthTrackerId: Int, token: String)

  fun getToken(healthTrackerId: Int): HealthTrackerToken?

  fun getTokenFlow(healthTrackerId: Int): Flow<HealthTrackerToken?>

  suspend fun clearToken()
}
