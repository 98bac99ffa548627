/*
 * Composable body that draws nothing. When the low two bits of changed equal 2 and the composer is
 * skipping, it skips to its group end.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.compose.runtime.Composer

internal object EmptyContentLambda : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    if (((0x3 and changed) == 2)) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return
      }
    }

  }
}
