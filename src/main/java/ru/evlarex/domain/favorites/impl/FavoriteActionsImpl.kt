/*
 * Runs the favorite and unfavorite use cases for one item and turns each emitted Result into a
 * FavoriteResult. Each FavoriteResult is both broadcast on a shared event flow and returned, and
 * the returned one is the last emitted. The public methods only delegate to the two runners, which
 * share one event flow.
 */
package ru.evlarex.domain.favorites.impl

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.evlarex.domain.Event
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.favorites.model.FavoriteFailure
import ru.evlarex.domain.favorites.model.FavoriteInput
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.domain.favorites.model.FavoriteResultMessage

open class FavoriteActionsImpl(
  private val favoriteUseCase: FlowUseCase<FavoriteInput, FavoriteResultMessage>,
  private val unfavoriteUseCase: FlowUseCase<Int, FavoriteResultMessage>,
) : FavoriteActions {
  /**
   * With replay 1 and DROP_OLDEST, emit never suspends and a new subscriber receives only the
   * latest event.
   */
  private val events =
    MutableSharedFlow<Event<FavoriteResult>>(
      replay = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

  override suspend fun updateFavorites(itemIds: List<Int>, itemId: Int): FavoriteResult {
    return runFavorite(itemId, itemIds)
  }

  override suspend fun removeFavorite(itemId: Int): FavoriteResult {
    return runUnfavorite(itemId)
  }

  override fun getFavoriteResults(): SharedFlow<Event<FavoriteResult>> = events.asSharedFlow()

  private suspend fun runFavorite(itemId: Int, itemIds: List<Int>): FavoriteResult {
    // This value is returned unchanged if the use case emits nothing. The true flag marks
    // favoriting, and runUnfavorite uses false.
    var result = FavoriteResult(itemId, true)
    favoriteUseCase.invoke(FavoriteInput(itemId, itemIds)).collect { value ->
      value.onSuccess {
        result = FavoriteResult(itemId, true, message = it.message)
        events.emit(Event(result))
      }
      value.onFailure {
        // A failure keeps the same flag but has no message, and it carries the throwable in
        // FavoriteFailure.
        result = FavoriteResult(itemId, true, FavoriteFailure(it))
        events.emit(Event(result))
      }
    }
    return result
  }

  protected suspend fun runUnfavorite(itemId: Int): FavoriteResult {
    var result = FavoriteResult(itemId, false)
    unfavoriteUseCase.invoke(itemId).collect { value ->
      value.onSuccess {
        result = FavoriteResult(itemId, false, message = it.message)
        events.emit(Event(result))
      }
      value.onFailure {
        result = FavoriteResult(itemId, false, FavoriteFailure(it))
        events.emit(Event(result))
      }
    }
    return result
  }
}
