/*
 * Delays an unfavorite by a five-second countdown so it can still be undone. scheduleUnfavorite
 * stores the id and starts a CountDownTimer whose ticks publish progress through state. When the
 * timer finishes, the id goes to runUnfavorite in scope. cancelPendingId withdraws the id, while
 * close or a new schedule sends any pending id to runUnfavorite at once.
 */
package ru.evlarex.domain.favorites.impl

import android.os.CountDownTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.ActionTimerData
import ru.evlarex.domain.favorites.model.FavoriteInput
import ru.evlarex.domain.favorites.model.FavoriteResultMessage
import ru.evlarex.domain.favorites.model.TimerFavoriteActions

class TimerFavoriteActionsImpl(
    favoriteUseCase: FlowUseCase<FavoriteInput, FavoriteResultMessage>,
    unfavoriteUseCase: FlowUseCase<Int, FavoriteResultMessage>,
    private val scope: CoroutineScope,
) : FavoriteActionsImpl(favoriteUseCase, unfavoriteUseCase),
  TimerFavoriteActions {

  private var timer: CountDownTimer? = null
  private var pendingId: Int? = null

  private val mutableState = MutableStateFlow(ActionTimerData())
  override val state: StateFlow<ActionTimerData> = mutableState.asStateFlow()

  /**
   * Returns the pending id, read before cancelTimer clears it, or null when nothing is scheduled.
   */
  override fun cancelPendingId(): Int? {
    val id = pendingId
    cancelTimer()
    return id
  }

  override fun close() {
    pendingId?.let { pendingId ->
      scope.launch {
        runUnfavorite(pendingId)
      }
    }
    cancelTimer()
  }

  /**
   * Resets state to a default ActionTimerData and drops the pending id without running it.
   */
  fun cancelTimer() {
    timer?.cancel()
    mutableState.value = ActionTimerData()
    pendingId = null
  }

  override fun scheduleUnfavorite(id: Int) {
    pendingId?.let { pendingId ->
      cancelTimer()
      scope.launch {
        runUnfavorite(pendingId)
      }
    }
    pendingId = id
    // Five second countdown, ticking every 50 ms, before the item is unfavorited
    timer = object : CountDownTimer(5000, 50) {
      override fun onTick(millisUntilFinished: Long) {
        // With 3200 ms left, progress is 100 - 3200*100/5000 = 36 and tickLeft is 3200/1000 + 1 =
        // 4.
        mutableState.value = ActionTimerData(
          progressPercent = 100 - (millisUntilFinished * 100 / 5000).toInt(),
          tickLeft = (millisUntilFinished / 1000) + 1,
          isActive = true,
        )
      }

      override fun onFinish() {
        cancelTimer()
        scope.launch {
          runUnfavorite(id)
        }
      }
    }.also { it.start() }
  }
}
