package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * Renders one lazy-list item that shows the given error and calls onRetry when the user retries.
 */
internal class ClinicsSearchResultScreenErrorHandlerClosure(
  private val error: UiState.Error,
  private val onRetry: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(ctx: LazyItemScope) {
    // The modifier is built inside the item scope because fillParentMaxSize takes that scope as
    // its receiver.
    UniversalErrorHandler(
      throwable = error.throwable,
      modifier = with(ctx) { Modifier.fillParentMaxSize() },
      onRetry = onRetry
    )
  }
}
