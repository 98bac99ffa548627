package ru.evlarex.data.net.healthtracker

import kotlinx.coroutines.flow.Flow

/**
 * Supplies the house token used by health tracker requests; a null value means no token is
 * currently available.
 */
interface HealthTrackerTokenManager {

  suspend fun fetchToken(): HouseTokenWithExpireDto?
  fun tokenFlow(): Flow<HouseTokenWithExpireDto?>

}
