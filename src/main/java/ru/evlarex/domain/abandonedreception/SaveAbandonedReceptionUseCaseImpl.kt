/*
 * Saves an abandoned reception, then raises update events for the home and listing abandoned-card
 * views, all inside a flow that emits one success result.
 */
package ru.evlarex.domain.abandonedreception

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.abandonedreception.model.AbandonedReception
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase

internal class SaveAbandonedReceptionUseCaseImpl(
  private val dataSource: AbandonedReceptionDataSource,
  private val createAppEventsUseCase: CreateAppEventsUseCase
) : FlowUseCaseImpl<AbandonedReception, Unit>(),
    SaveAbandonedReceptionUseCase {
  override fun createFlow(param: AbandonedReception): Flow<Result<Unit>> = flow {
    dataSource.saveAbandonedReception(param)
    // Events are raised only after the save returns, so a listener never reacts before the record
    // is stored; if the save throws, the flow fails before any event or emission.
    createAppEventsUseCase.createEvents(
        AppEvent.Home.AbandonedCardsUpdate,
        AppEvent.Listing.AbandonedCardsUpdate
    )
    emit(Result.success(Unit))
  }
}
