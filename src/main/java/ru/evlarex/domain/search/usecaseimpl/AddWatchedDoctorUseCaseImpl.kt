package ru.evlarex.domain.search.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.search.AddWatchedDoctorUseCase
import ru.evlarex.domain.search.RecentlyWatchedDoctorsDataSource
import ru.evlarex.domain.search.model.AddWatchedDoctorParams

class AddWatchedDoctorUseCaseImpl(
  private val dataSource: RecentlyWatchedDoctorsDataSource
) : FlowUseCaseImpl<AddWatchedDoctorParams, Unit>(), AddWatchedDoctorUseCase {

  override fun createFlow(param: AddWatchedDoctorParams): Flow<Result<Unit>> = flow {
    val doctorId: Int? = param.doctor.id

    // A doctor already in the list is replaced with a new time, so re-watching moves it rather
    // than duplicating it and never triggers the wipe.
    if (!dataSource.isDoctorRecentlyWatched(doctorId)) {
      // a full list of five doctors is cleared before inserting
      if (dataSource.countWatchedDoctors() == 5) {
        dataSource.removeAllDoctors()
      }
    }
    // Runs in every case, so the watched doctor always ends up stored.
    dataSource.addWatchedDoctor(param.doctor, shouldUpdateTime = true)
    emit(Result.success(Unit))
  }
}
