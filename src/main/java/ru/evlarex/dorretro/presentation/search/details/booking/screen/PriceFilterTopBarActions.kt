/*
 * Supplies the navigation icon for the price filter top bar: it draws the theme's back button,
 * which calls onBackClick when tapped.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

@Suppress(
  "UNCHECKED_CAST",
)
internal class PriceFilterTopBarActions(
  val onBackClick: () -> Unit,
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    NpTopAppBarDefaults.TopAppBarBackButton(onClick = onBackClick)
  }
}
