/*
 * Wraps a flow of visible-item lists and forwards only the non-empty ones, so later stages never
 * handle an empty layout.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x12x1x2(
    private val source: Flow<List<LazyListItemInfo>>,
) : Flow<List<LazyListItemInfo>> {

  override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
    return source.collect { items ->
      if (items.isNotEmpty()) {
        collector.emit(items)
      }
    }
  }
}
