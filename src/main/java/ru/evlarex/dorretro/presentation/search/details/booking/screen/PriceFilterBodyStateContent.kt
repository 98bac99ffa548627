/*
 * Renders the body of the price filter screen for one UiState<PriceFilterData>: a padded
 * full-screen loader while loading, a padded error handler that calls onRetry on failure, and
 * PriceFilterContent with the loaded data. Each instance is a callable composable, so it can be
 * handed to Crossfade as the content for each state.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import ru.evlarex.domain.common.model.IdWithName
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

@Suppress(
  "UNCHECKED_CAST",
)
internal class PriceFilterBodyStateContent(
  val contentPadding: PaddingValues,
  val onRetry: () -> Unit,
  val onChartRetry: () -> Unit,
  val onFilterChange: (IdWithName?) -> Unit,
) : @Composable (UiState<PriceFilterData>) -> Unit {
  @Composable
  override operator fun invoke(state: UiState<PriceFilterData>) {
    // Loading and Error apply contentPadding through their modifier, while Content gets a plain
    // Modifier and receives contentPadding as a separate argument.
    when (state) {
      UiState.Loading -> {
        FullScreenLoading(Modifier.padding(contentPadding))
      }
      is UiState.Error -> {
        UniversalErrorHandler(
          state.throwable,
          Modifier.padding(contentPadding),
          onRetry,
        )
      }
      is UiState.Content -> {
        PriceFilterContent(
          state.data,
          onFilterChange,
          onChartRetry,
          Modifier,
          contentPadding,
        )
      }
    }
  }
}
