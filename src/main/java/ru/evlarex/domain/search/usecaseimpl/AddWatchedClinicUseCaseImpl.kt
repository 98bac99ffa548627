package ru.evlarex.domain.search.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.search.AddWatchedClinicUseCase
import ru.evlarex.domain.search.RecentlyWatchedClinicDataSource
import ru.evlarex.domain.search.model.AddWatchedClinicParams

class AddWatchedClinicUseCaseImpl(
  private val dataSource: RecentlyWatchedClinicDataSource
) : FlowUseCaseImpl<AddWatchedClinicParams, Unit>(), AddWatchedClinicUseCase {

  override fun createFlow(param: AddWatchedClinicParams): Flow<Result<Unit>> = flow {
    val clinicId: Int? = param.clinic.id

    // A clinic already in the list is replaced with a new time, so re-watching moves it rather
    // than duplicating it and never triggers the wipe.
    if (!dataSource.isClinicRecentlyWatched(clinicId)) {
      // a full list of five clinics is cleared before inserting
      if (dataSource.countWatchedClinics() == 5) {
        dataSource.removeAllClinics()
      }
    }
    // Runs in every case, so the watched clinic always ends up stored.
    dataSource.insertWatchedClinic(param.clinic, shouldUpdateTime = true)
    emit(Result.success(Unit))
  }
}
