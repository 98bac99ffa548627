/*
 * Renders GeoFilterButton with a count of zero, so no badge appears, and remembers its click
 * handler across recompositions.
 */
package ru.evlarex.dorretro.presentation.promotions.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.dorretro.presentation.main.profile.IndexedClickAction

internal class ComposableSingletonsGeoFilterButtonKtClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val onClick = remember { IndexedClickAction<Unit>(15) }
    GeoFilterButton(0, onClick)
  }
}
