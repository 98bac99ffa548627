/*
 * Streams abandoned cards as Results: createFlow emits one load from the data source, then reloads
 * after each matching app event. Each load goes through getAbandonedCards, so a failure is emitted
 * as a value and the flow keeps listening for later events.
 */
package ru.evlarex.domain.abandonedcards

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.abandonedcards.model.AbandonedCardsPageType
import ru.evlarex.domain.abandonedcards.model.GetAbandonedCardsParams
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase

class GetAbandonedCardsUseCaseImpl(
  private val dataSource: AbandonedCardsDataSource,
  private val getAppEventsUseCase: GetAppEventsUseCase,
) : FlowUseCaseImpl<GetAbandonedCardsParams, List<AbandonedCard>>(),
  GetAbandonedCardsUseCase {

  private suspend fun getAbandonedCards(
    params: GetAbandonedCardsParams
  ): Result<List<AbandonedCard>> {
    // Exceptions from the data source become Result.failure; cancellation still propagates.
    return try {
      Result.success(dataSource.getAbandonedCards(params))
    } catch (e: CancellationException) {
      // Catching it as Exception would turn a cancelled load into a failure value.
      throw e
    } catch (e: Exception) {
      Result.failure(e)
    }
  }

  override fun createFlow(
    param: GetAbandonedCardsParams
  ): Flow<Result<List<AbandonedCard>>> {

    // Loads once, then reloads on every abandoned-cards update event
    return flow {
      emit(getAbandonedCards(param))

      // emitAll suspends while the event flow stays open, so this flow ends only when events end
      // or collection is cancelled.
      emitAll(
        getAppEventsUseCase().filter { event ->
          when (param.pageType) {
            // All three page types accept the same event; the exhaustive when forces a decision
            // for any new page type.
            AbandonedCardsPageType.HOME_PAGE,
            AbandonedCardsPageType.CLINIC_LIST,
            AbandonedCardsPageType.DOCTOR_LIST -> {
              event is AppEvent.Home.AbandonedCardsUpdate
            }
          }
        }.map {
          getAbandonedCards(param)
        }
      )
    }
  }
}
