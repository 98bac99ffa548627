/*
 * Loads viewed-story data once for the doctor and clinic given in the parameters and emits it as a
 * single successful Result. The flow then completes and does not reload on later events.
 */
package ru.evlarex.domain.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.home.model.GetUserViewedStoryDataUseCaseParams
import ru.evlarex.domain.home.model.ViewedStoryData

class GetViewedStoryDataUseCaseImpl(private val dataSource: HomeDataSource) :
  FlowUseCaseImpl<GetUserViewedStoryDataUseCaseParams, ViewedStoryData>(),
  GetViewedStoryDataUseCase {
  override fun createFlow(param: GetUserViewedStoryDataUseCaseParams): Flow<Result<ViewedStoryData>> {
    return flow {
      emit(Result.success(dataSource.getViewedStory(param.doctorId, param.clinicId)))
    }
  }
}
