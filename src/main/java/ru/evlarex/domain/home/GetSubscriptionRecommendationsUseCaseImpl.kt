/*
 * Streams subscription recommendations. It loads them once from the data source right away, then
 * loads them again for each subscription-recommendations update event from the app event stream,
 * wrapping every load in a successful Result.
 */
package ru.evlarex.domain.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.home.model.SubscriptionRecommendationsData

class GetSubscriptionRecommendationsUseCaseImpl(
  private val dataSource: HomeDataSource,
  private val getAppEventsUseCase: GetAppEventsUseCase
) : FlowUseCaseImpl<Unit, SubscriptionRecommendationsData>(), GetSubscriptionRecommendationsUseCase {

  override fun createFlow(param: Unit): Flow<Result<SubscriptionRecommendationsData>> {
    return flow {
      // Emitted before subscribing to events, so the collector gets data without waiting for any
      // event.
      emit(Result.success(dataSource.getSubscriptionRecommendations()))
      // reload the recommendations each time an update event arrives
      emitAll(
        getAppEventsUseCase()
          .filterIsInstance<AppEvent.SubscriptionRecommendationsUpdate>()
          .map {
            // The event's payload is unused; each event only triggers a fresh read.
            Result.success(dataSource.getSubscriptionRecommendations())
          }
      )
    }
  }
}
