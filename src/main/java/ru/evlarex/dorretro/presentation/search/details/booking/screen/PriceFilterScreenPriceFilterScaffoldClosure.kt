/*
 * Supplies the price filter scaffold's top app bar, using the shared priceFilterTopBarTitle and a
 * back-button navigation icon that calls onBackClick.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBar

@Suppress(
  "UNCHECKED_CAST",
)
internal class PriceFilterScreenPriceFilterScaffoldClosure(
  val onBackClick: () -> Unit,
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    NpTopAppBar(
      // The title content is shared from PriceFilterScreen.kt
      title = priceFilterTopBarTitle,
      navigationIcon = PriceFilterTopBarActions(onBackClick),
    )
  }
}
