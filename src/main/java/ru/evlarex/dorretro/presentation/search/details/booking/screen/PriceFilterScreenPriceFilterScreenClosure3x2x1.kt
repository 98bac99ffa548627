/*
 * Callback that asks the view model to load its data again each time it is called.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

internal class PriceFilterScreenPriceFilterScreenClosure3x2x1(
  private val viewModel: PriceFilterViewModel,
) : () -> Unit {
  override fun invoke(): Unit = viewModel.loadData()
}
