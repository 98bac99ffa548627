/*
 * Turns each non-empty visible-item list into the index of the last item that lies wholly inside
 * the viewport. When no item fits completely, nothing is emitted for that list.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x12x1x3(
    private val source: NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x12x1x2,
    private val listState: LazyListState,
) : Flow<Int> {

  override suspend fun collect(collector: FlowCollector<Int>) {
    return source.collect { items ->
      val layoutEnd = this.listState.layoutInfo.viewportEndOffset

      // last item that lies completely within the viewport
      val visibleIndex =
          items.reversed().firstOrNull { item ->
            item.offset >= 0 && item.offset + item.size <= layoutEnd
          }?.index

      visibleIndex?.let { collector.emit(it) }
    }
  }
}
