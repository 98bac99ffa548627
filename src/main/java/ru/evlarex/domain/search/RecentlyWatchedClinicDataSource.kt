package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.Clinic

/**
 * Storage for watched clinics, paired with their times.
 */
interface RecentlyWatchedClinicDataSource {
  fun getClinicsWithTime(): Flow<List<ClinicWithTime>>
  suspend fun insertWatchedClinic(clinic: Clinic, emitUpdate: Boolean)
  /**
   * documentId is nullable, so callers may pass null.
   */
  suspend fun removeWatchedClinic(documentId: Int?)
  suspend fun countWatchedClinics(): Int
  suspend fun removeAllClinics()
  suspend fun clearWatchedClinics()
}
