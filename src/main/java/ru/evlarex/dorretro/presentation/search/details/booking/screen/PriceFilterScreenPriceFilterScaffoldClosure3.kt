/*
 * Builds the scaffold body by crossfading between screen states. It passes the scaffold's content
 * padding, both retry callbacks and the filter callback into a PriceFilterBodyStateContent, which
 * draws each state.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import ru.evlarex.domain.common.model.IdWithName
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.UiState

@Suppress(
  "UNCHECKED_CAST",
)
internal class PriceFilterScreenPriceFilterScaffoldClosure3(
  val onRetry: () -> Unit,
  val onChartRetry: () -> Unit,
  val onFilterChange: (IdWithName?) -> Unit,
  val state: UiState<PriceFilterData>,
) : @Composable (PaddingValues) -> Unit {
  @Composable
  override operator fun invoke(contentPadding: PaddingValues) {
    // A fresh content instance is built on every recomposition. Crossfade animates whenever
    // targetState changes.
    Crossfade(
      targetState = state,
      content = PriceFilterBodyStateContent(
        contentPadding,
        onRetry,
        onChartRetry,
        onFilterChange,
      ),
    )
  }
}
