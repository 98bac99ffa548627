/*
 * Handles a service choice only when the state is content backed by DefaultPriceFilterData. It
 * stores the chosen service, resets the filter, and loads that service's chart; in any other state
 * the choice is dropped.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import ru.evlarex.domain.common.model.IdWithName
import ru.dorretro.core.ui.model.UiState

internal class PriceFilterScreenPriceFilterScreenClosure3x3x1(
  private val viewModel: PriceFilterViewModel,
) : (IdWithName) -> Unit {
  override fun invoke(it: IdWithName) {
    (
      viewModel.state.value
        .let { it as? UiState.Content }
        ?.data as? DefaultPriceFilterData
    ).let { data ->
      if (data != null) {
        data.selectedService.value = it
        data.onReset()
        viewModel.loadChart(it.id)
      }
    }
  }
}
