/*
 * Fetches one diary profile from the data source and emits it as a single success result, after
 * which the flow completes.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.healthtracker.model.DiaryProfile
import ru.evlarex.domain.healthtracker.model.GetDiaryProfileParams

public class GetDiaryProfileUseCaseImpl(
  private val dataSource: HealthTrackerDataSource
) : HealthTrackerBaseUseCaseImpl<GetDiaryProfileParams, DiaryProfile>(),
  GetDiaryProfileUseCase {

  override fun createFlow(param: GetDiaryProfileParams): Flow<Result<DiaryProfile>> =
    flow {
      // The fetch runs only on collection, and each new collection queries the data source again.
      val profile: DiaryProfile = dataSource.getDiaryProfile(param)
      emit(Result.success(profile))
    }
}
