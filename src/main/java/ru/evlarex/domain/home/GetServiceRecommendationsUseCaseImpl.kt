package ru.evlarex.domain.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.home.model.ServiceRecommendationsData

class GetServiceRecommendationsUseCaseImpl(
  private val dataSource: HomeDataSource,
  private val getAppEventsUseCase: GetAppEventsUseCase,
) : FlowUseCaseImpl<Unit, ServiceRecommendationsData>(), GetServiceRecommendationsUseCase {

  /**
   * Emits the current recommendations first, then re-fetches them on each recommendations update
   * event, so the flow stays open as long as the app event stream does.
   */
  override fun createFlow(param: Unit): Flow<Result<ServiceRecommendationsData>> = flow {
    emit(Result.success(dataSource.getRecommendations()))

    // reload the recommendations on every update event
    val updateFlow = getAppEventsUseCase.invoke()
      .filterIsInstance<AppEvent.Home.RecommendationsUpdate>()
      .map {
        // Each update triggers a fresh fetch rather than reusing the initial value.
        Result.success(dataSource.getRecommendations())
      }

    emitAll(updateFlow)
  }
}
