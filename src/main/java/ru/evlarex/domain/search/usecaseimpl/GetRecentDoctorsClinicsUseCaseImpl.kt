/*
 * Merges the recently watched clinics and doctors from two data source flows into one list ordered
 * by each pair's first element, largest first. The list is recomputed and emitted as a success
 * whenever either source emits.
 */
package ru.evlarex.domain.search.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.search.GetRecentDoctorsClinicsUseCase
import ru.evlarex.domain.search.RecentlyWatchedClinicDataSource
import ru.evlarex.domain.search.RecentlyWatchedDoctorsDataSource
import ru.evlarex.domain.search.model.RecentDoctorsClinicsModel

internal class GetRecentDoctorsClinicsUseCaseImpl(
  private val clinicsDataSource: RecentlyWatchedClinicDataSource,
  private val doctorsDataSource: RecentlyWatchedDoctorsDataSource
) : FlowUseCaseImpl<Unit, List<RecentDoctorsClinicsModel>>(), GetRecentDoctorsClinicsUseCase {
  override fun createFlow(param: Unit): Flow<Result<List<RecentDoctorsClinicsModel>>> {
    // combine waits until both flows have emitted once, then reruns on every later emission from
    // either. An empty list from one source yields only the other's entries.
    return combine(clinicsDataSource.getClinicsWithTime(), doctorsDataSource.getDoctorsWithTime()) { clinics, doctors ->
      val clinicsUIModels = clinics.map { it.first to RecentDoctorsClinicsModel.Clinic(it.second) }
      val doctorsUIModels = doctors.map { it.first to RecentDoctorsClinicsModel.Doctor(it.second) }

      // sortedByDescending is stable, so clinics stay ahead of doctors on equal keys. Clinics
      // (5,A),(2,B) and doctor (4,C) give A, C, B.
      Result.success(
        (clinicsUIModels + doctorsUIModels)
          .sortedByDescending { it.first }
          .map { it.second }
      )
    }
  }
}
