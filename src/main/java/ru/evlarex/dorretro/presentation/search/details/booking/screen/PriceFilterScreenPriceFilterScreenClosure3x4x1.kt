/*
 * Reloads the chart for the selected option's id. A null selection passes a null id, and nothing
 * happens unless the state is content.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import ru.dorretro.core.ui.model.UiState

internal class PriceFilterScreenPriceFilterScreenClosure3x4x1(
  private val viewModel: PriceFilterViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.state.value
      .let { it as? UiState.Content }
      ?.data
      ?.let { data -> viewModel.loadChart(data.selectedOption?.id) }
  }
}
