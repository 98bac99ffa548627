package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.Clinic

/**
 * Storage for watched clinics, paired with their times.
 */
interface RecentlyWatchedClinicDataSource {
  suspend fun countWatchedClinics(): Int

  /**
   * Deletes the oldest watched clinics, keeping the newest ones.
   */
  suspend fun removeAllClinics()

  fun getClinicsWithTime(): Flow<List<ClinicWithTime>>

  /**
   * A clinic already stored keeps its time unless [shouldUpdateTime] is set.
   */
  suspend fun insertWatchedClinic(clinic: Clinic, shouldUpdateTime: Boolean)

  suspend fun clearWatchedClinics()

  suspend fun removeWatchedClinic(id: Int?)

  suspend fun isClinicRecentlyWatched(clinicId: Int?): Boolean
}
