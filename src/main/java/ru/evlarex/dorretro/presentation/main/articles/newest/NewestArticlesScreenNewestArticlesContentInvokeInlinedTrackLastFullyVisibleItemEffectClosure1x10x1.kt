package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import kotlin.collections.CollectionsKt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.FlowKt

import ru.evlarex.domain.library.articles.ArticleSection

class NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x10x1(
  private val state: LazyListState,
  private val listener: PopularArticleSectionListener,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val flow = FlowKt.n(snapshotFlow { state.j().i() }, 200L)
    val visibleItems = object : Flow<List<LazyListItemInfo>> {
      override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
        // Empty layouts are dropped, so nothing is checked before the list has laid out any items.
        flow.collect { items ->
          if (!items.isEmpty()) collector.emit(items)
        }
      }
    }
    // Emits the index of the last item that lies fully inside the viewport
    val indexes = object : Flow<Int> {
      override suspend fun collect(collector: FlowCollector<Int>) {
        visibleItems.collect { items ->
          val start = state.j().j()
          // An item counts as fully visible only when its offset a() is at least 0 and offset plus
          // size stays within end.
          val end = state.j().k() + start
          val index = CollectionsKt.l(items)
            .firstOrNull { it.a() >= 0 && it.size + it.a() <= end }
            ?.index
          if (index != null) {
            collector.emit(index)
          }
        }
      }
    }
    // Every index that passes the check is reported with the fixed SYMPTOMS section.
    FlowKt.q(indexes).collect { index ->
      listener.onSectionArticleClick(ArticleSection.SYMPTOMS, index)
    }
  }
}
