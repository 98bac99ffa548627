/*
 * Clears both recently watched lists, doctors first and then clinics, and signals completion with
 * a single successful Unit result.
 */
package ru.evlarex.domain.search.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.search.RecentlyWatchedClinicDataSource
import ru.evlarex.domain.search.RecentlyWatchedDoctorsDataSource
import ru.evlarex.domain.search.RemoveRecentDoctorsClinicsUseCase

internal class RemoveRecentDoctorsClinicsUseCaseImpl(
  private val clinicsDataSource: RecentlyWatchedClinicDataSource,
  private val doctorsDataSource: RecentlyWatchedDoctorsDataSource
) : FlowUseCaseImpl<Unit, Unit>(), RemoveRecentDoctorsClinicsUseCase {
  override fun createFlow(param: Unit): Flow<Result<Unit>> = flow {
    // The steps run in sequence. If clearing doctors throws, clinics are left untouched and no
    // success is emitted.
    doctorsDataSource.clearWatchedDoctors()
    clinicsDataSource.clearWatchedClinics()
    emit(Result.success(Unit))
  }
}
