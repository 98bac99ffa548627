package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

import ru.evlarex.domain.library.articles.ArticleSection

class NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x10x1(
  private val state: LazyListState,
  private val listener: PopularArticleSectionListener,
) : suspend (CoroutineScope) -> Unit {
  @OptIn(FlowPreview::class)
  override suspend fun invoke(scope: CoroutineScope) {
    val flow = snapshotFlow(VisibleItemsProvider(state)).debounce(200L)
    // Empty layouts are dropped, so nothing is checked before the list has laid out any items.
    val visibleItems = NonEmptyFlow(flow)
    // Emits the index of the last item that lies fully inside the viewport: its offset is at
    // least 0 and offset plus size stays within the viewport's end.
    val indexes = TrackedItemsFlow(visibleItems, state)
    // Every index that passes the check is reported with the fixed SYMPTOMS section.
    indexes.distinctUntilChanged().collect { index ->
      listener.onSectionArticleClick(ArticleSection.SYMPTOMS, index)
    }
  }
}
