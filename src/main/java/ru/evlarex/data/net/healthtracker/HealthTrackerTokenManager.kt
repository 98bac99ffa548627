/*
 * Gives the health tracker token on demand or as a flow, and both allow null.
 */
package ru.evlarex.data.net.healthtracker

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.healthtracker.model.HealthTrackerToken

interface HealthTrackerTokenManager {

  suspend fun getToken(): HealthTrackerToken?
  fun getTokenFlow(): Flow<HealthTrackerToken?>

}
