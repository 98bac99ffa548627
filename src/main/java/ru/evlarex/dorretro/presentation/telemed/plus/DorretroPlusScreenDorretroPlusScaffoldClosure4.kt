/*
 * Shows the scaffold body as a Compose lambda that takes content padding. It cross-fades between
 * successive values of state.uiState and gives each one, along with the listener, analytics and
 * padding, to DorretroPlusScreenDorretroPlusScaffoldClosure4x1 to draw.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class DorretroPlusScreenDorretroPlusScaffoldClosure4(
  private val state: PlusStateImpl,
  private val uiListener: DorretroPlusUiListener,
  private val analytics: DorretroPlusAnalytics,
) : @Composable (PaddingValues) -> Unit {

  @Composable
  override operator fun invoke(contentPadding: PaddingValues) {
    // Reading uiState.value here ties recomposition to that state, so each new value starts a fade
    // from the old content to the new.
    Crossfade(
      targetState = state.uiState.value,
      label = "UiState Crossfade",
      content = DorretroPlusScreenDorretroPlusScaffoldClosure4x1(state, uiListener, analytics, contentPadding),
    )
  }
}
