/*
 * Keeps the full-screen in-app screen's countdown, loading flag and UI state in Compose mutable
 * states. Composables that read them recompose when a setter writes a new value.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.core.ui.model.UiState

@Stable
class FullScreenInAppStateImpl(val params: InAppNavigationParams) : FullScreenInAppState {
  val countdownHolder: MutableState<TimerCountdown?> = mutableStateOf(null)
  /**
   * Starts false; read and written through [loading].
   */
  val loadingHolder: MutableState<Boolean> = mutableStateOf(false)
  /**
   * Starts as UiState.Loading until setUiState or the uiState setter replaces it.
   */
  val uiStateHolder: MutableState<UiState<FullScreenInAppDataUiModel>> = mutableStateOf(UiState.Loading)

  /**
   * This property is read-only; change the value through setCountdown.
   */
  val countdown: TimerCountdown?
    get() = countdownHolder.value

  /**
   * The JvmName avoids a JVM signature clash with the explicit setUiState method; both write the
   * same holder.
   */
  @set:JvmName("assignUiState")
  var uiState: UiState<FullScreenInAppDataUiModel>
    get() = uiStateHolder.value
    set(value) {
      uiStateHolder.value = value
    }

  /**
   * The rename avoids a clash with setLoading, which writes the same holder as this setter.
   */
  @set:JvmName("assignLoading")
  var loading: Boolean
    get() = loadingHolder.value
    set(value) {
      loadingHolder.value = value
    }

  fun setCountdown(countdown: TimerCountdown?) {
    this.countdownHolder.value = countdown
  }

  fun setLoading(loading: Boolean) {
    this.loadingHolder.value = loading
  }

  fun setUiState(state: UiState<FullScreenInAppDataUiModel>) {
    this.uiStateHolder.value = state
  }
}
