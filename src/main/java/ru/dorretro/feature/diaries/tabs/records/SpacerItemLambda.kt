/*
 * Emits a fixed 32 dp tall spacer as a lazy-list item and ignores the LazyItemScope it receives.
 * Its companion instance is what RecordsTabScreenSingletons.spacerLambda wraps.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SpacerItemLambda : @Composable (LazyItemScope) -> Unit {
  @Composable
  override operator fun invoke(scope: LazyItemScope) {
    Spacer(Modifier.height(32.dp))
  }

  internal companion object {
    public val instance: SpacerItemLambda = SpacerItemLambda()
  }
}
