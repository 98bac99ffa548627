/*
 * When the state is content with price bounds, emits a Continue event with the service id and the
 * price range converted to doubles; otherwise it does nothing.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import ru.dorretro.core.ui.model.UiState

internal class PriceFilterScreenPriceFilterScreenClosure3x1x1(
  private val viewModel: PriceFilterViewModel,
) : () -> Unit {
  /**
   * A null priceRange is passed on as null. A range of (100, 500) becomes (100.0, 500.0).
   */
  override fun invoke() {
    (viewModel.state.value as? UiState.Content<PriceFilterData>)
      ?.data
      ?.priceBounds
      ?.let { (serviceId, priceRange) ->
        viewModel.emit(
          PriceFilterUiEvent.Continue(
            serviceId,
            priceRange?.let { (from, to) -> from.toDouble() to to.toDouble() },
          ),
        )
      }
  }
}
