/*
 * Adds a doctor to favorites when the flow is collected, records the same three update events as
 * the clinic case, then emits a success holding an empty message.
 */
package ru.evlarex.domain.favorites

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.favorites.model.FavoriteInput
import ru.evlarex.domain.favorites.model.FavoriteResultMessage

class FavoriteDoctorUseCaseImpl(
    private val favoritesDataSource: FavoritesDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
) : FavoriteDoctorUseCase,
    FlowUseCaseImpl<FavoriteInput, FavoriteResultMessage>() {
  override fun createFlow(param: FavoriteInput): Flow<Result<FavoriteResultMessage>> = flow {
    // Only itemId is read; any itemIds in the input are ignored here, unlike the clinic case.
    favoritesDataSource.addDoctorToFavorite(param.itemId)
    // Runs only after the save returns, so a failed save records no events.
    createAppEventsUseCase.createEvents(
        AppEvent.ProfileTabUpdate,
        AppEvent.Home.AbandonedCardsUpdate,
        AppEvent.Listing.AbandonedCardsUpdate)
    emit(Result.success(FavoriteResultMessage()))
  }
}
