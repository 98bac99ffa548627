/*
 * Defines a composable function object that draws one booking criterion item for Closeness, with a
 * no-op click handler and 16dp padding, usable wherever a () -> Unit composable is expected.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria

internal class ComposableSingletonsBookingCriteriaItemKtLambda2096614096x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    BookingCriteriaItem(
      criteria = BookingCriteria.Closeness,
      onClick = {},
      modifier = Modifier.padding(16.dp),
    )
  }
}
