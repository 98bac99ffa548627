/*
 * Shows the error held in a UiState.Error as a list item that fills the lazy list's parent size,
 * passing the error's throwable and the retry callback to UniversalErrorHandler.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class ConversationHistoryScreenErrorHandlerClosure(
  private val error: UiState.Error,
  private val onRetry: () -> Unit
) : @Composable (LazyItemScope) -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope) {
    UniversalErrorHandler(
      throwable = error.throwable,
      modifier = with(scope) { Modifier.fillParentMaxSize().animateItem() },
      onRetry = onRetry
    )
  }
}
