/*
 * Adds a clinic to favorites through the data source, then records three update events, and
 * finally emits one success. Nothing runs until the returned flow is collected.
 */
package ru.evlarex.domain.favorites

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.favorites.model.FavoriteInput
import ru.evlarex.domain.favorites.model.FavoriteResultMessage

class FavoriteClinicUseCaseImpl(
    private val favoritesDataSource: FavoritesDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
) : FavoriteClinicUseCase,
    FlowUseCaseImpl<FavoriteInput, FavoriteResultMessage>() {
  override fun createFlow(param: FavoriteInput): Flow<Result<FavoriteResultMessage>> = flow {
    // Both the single item id and the list of item ids go to the data source.
    favoritesDataSource.addClinicToFavorite(param.itemId, param.itemIds)
    // These run only after the save returns; if the save throws, no events are created and nothing
    // is emitted.
    createAppEventsUseCase.createEvents(
        AppEvent.ProfileTabUpdate,
        AppEvent.Home.AbandonedCardsUpdate,
        AppEvent.Listing.AbandonedCardsUpdate)
    // The message is built with no arguments.
    emit(Result.success(FavoriteResultMessage()))
  }
}
