package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.Doctor

/**
 * Storage for watched doctors, paired with their times.
 */
interface RecentlyWatchedDoctorsDataSource {
  suspend fun clearWatchedDoctors()

  suspend fun countWatchedDoctors(): Int

  /**
   * Deletes the oldest watched doctors, keeping the newest ones.
   */
  suspend fun removeAllDoctors()

  suspend fun isDoctorRecentlyWatched(doctorId: Int?): Boolean

  fun getDoctorsWithTime(): Flow<List<DoctorWithTime>>

  /**
   * A doctor already stored keeps its time unless [shouldUpdateTime] is set.
   */
  suspend fun addWatchedDoctor(doctor: Doctor, shouldUpdateTime: Boolean)
}
