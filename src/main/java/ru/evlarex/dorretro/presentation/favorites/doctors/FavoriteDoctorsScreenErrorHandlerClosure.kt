/*
 * Renders an error item in a lazy list that fills the list's viewport and hands both display and
 * retry to UniversalErrorHandler, passing it the error's throwable.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class FavoriteDoctorsScreenErrorHandlerClosure(
  private val error: UiState.Error,
  private val state: FavoriteDoctorsStateImpl,
) : @Composable (LazyItemScope) -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope) {
    with(scope) {
      // The retry callback is a reference to state.emitEvent, remembered with state as its key, so
      // it is reused across recompositions until a different state instance arrives. animateItem
      // lets the list animate this item.
      UniversalErrorHandler(
        throwable = error.throwable,
        modifier = Modifier
          .fillParentMaxSize()
          .background(
            color = NpTheme.colors.surface,
            shape = RectangleShape,
          )
          .animateItem(),
        onRetry = remember(state) { state::emitEvent },
      )
    }
  }
}
