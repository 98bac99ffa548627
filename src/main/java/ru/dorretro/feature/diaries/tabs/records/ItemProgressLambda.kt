/*
 * Renders a lazy-list item that places NpCircularProgressIndicator inside a Box. The Box modifier
 * is built from scope through a_2.a and scope.b, and its alignment comes from
 * Alignment.Companion.e. The companion's single instance is what
 * RecordsTabScreenSingletons.itemProgressLambda wraps.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.NpCircularProgressIndicator

internal class ItemProgressLambda : @Composable (LazyItemScope) -> Unit {
  @Composable
  override operator fun invoke(scope: LazyItemScope) {
    Box(
        modifier = a_2.a(scope, scope.b(Modifier)),
        contentAlignment = Alignment.Companion.e,
    ) {
      NpCircularProgressIndicator()
    }
  }

  internal companion object {
    public val instance: ItemProgressLambda = ItemProgressLambda()
  }
}
