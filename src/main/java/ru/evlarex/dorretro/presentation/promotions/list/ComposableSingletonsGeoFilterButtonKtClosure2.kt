/*
 * Renders GeoFilterButton with a count of 3, so the badge reads "3".
 */
package ru.evlarex.dorretro.presentation.promotions.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.dorretro.presentation.main.profile.IndexedClickAction

internal class ComposableSingletonsGeoFilterButtonKtClosure2 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Remembered so recomposition reuses one handler instead of building a new one.
    val onClick = remember { IndexedClickAction<Unit>(16) }
    GeoFilterButton(3, onClick)
  }
}
