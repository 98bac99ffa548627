/*
 * Removes a doctor from favorites. Each collection of the flow deletes the doctor through the data
 * source, raises profile-tab and abandoned-card update events, and then emits a default result
 * message.
 */
package ru.evlarex.domain.favorites

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.favorites.model.FavoriteResultMessage

public class UnfavoriteDoctorUseCaseImpl(
  private val favoritesDataSource: FavoritesDataSource,
  private val createAppEventsUseCase: CreateAppEventsUseCase,
) : FlowUseCaseImpl<Int, FavoriteResultMessage>(),
  UnfavoriteDoctorUseCase {

  override fun createFlow(request: Int): Flow<Result<FavoriteResultMessage>> {
    return flow {
      // Deletion runs first, so a throw here skips both the events and the emission.
      favoritesDataSource.deleteDoctorFromFavorite(request)

      createAppEventsUseCase.createEvents(
        AppEvent.ProfileTabUpdate,
        AppEvent.Home.AbandonedCardsUpdate,
        AppEvent.Listing.AbandonedCardsUpdate,
      )

      emit(Result.success(FavoriteResultMessage()))
    }
  }
}
