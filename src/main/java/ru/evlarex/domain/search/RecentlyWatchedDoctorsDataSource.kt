package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.Doctor

/**
 * Storage for watched doctors, paired with their times.
 */
interface RecentlyWatchedDoctorsDataSource {
  fun getDoctorsWithTime(): Flow<List<DoctorWithTime>>
  suspend fun insertWatchedDoctor(doctor: Doctor, emitUpdate: Boolean)
  suspend fun countWatchedDoctors(): Int
  /**
   * documentId is nullable, so callers may pass null.
   */
  suspend fun removeWatchedDoctor(documentId: Int?)
  suspend fun removeAllDoctors()
  suspend fun clearWatchedDoctors()
}
