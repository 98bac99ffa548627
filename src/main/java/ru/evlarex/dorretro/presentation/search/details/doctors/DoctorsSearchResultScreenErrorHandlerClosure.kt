/*
 * Shows the failed-load state as a lazy list item: UniversalErrorHandler gets the error's
 * throwable and the retry callback, and fills the list's visible area.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class DoctorsSearchResultScreenErrorHandlerClosure(
  private val error: UiState.Error,
  private val onRetry: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    UniversalErrorHandler(
      throwable = error.throwable,
      modifier = Modifier
        .sentryTag("<anonymous>")
        .then(
          with(scope) {
            // fillParentMaxSize and animateItem exist only on LazyItemScope, so they are built
            // inside with(scope); the error view then takes the list viewport's size, not its
            // content's.
            Modifier
              .fillParentMaxSize()
              .animateItem()
          },
        ),
      onRetry = onRetry,
    )
  }
}
