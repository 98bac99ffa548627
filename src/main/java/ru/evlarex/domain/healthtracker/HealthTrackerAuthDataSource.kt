package ru.evlarex.domain.healthtracker

interface HealthTrackerAuthDataSource {

  /**
   * Returns the token as raw bytes, unlike the String tokens kept by
   * HealthTrackerAuthDbDataSource.
   */
  suspend fun getToken(): ByteArray
}
