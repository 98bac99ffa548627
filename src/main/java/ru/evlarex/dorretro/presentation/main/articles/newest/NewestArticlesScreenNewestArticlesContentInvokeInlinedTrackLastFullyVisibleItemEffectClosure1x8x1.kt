/*
 * Body of a suspend effect that reports list position. It samples visibleItemsInfo every 200 ms
 * through snapshotFlow, passes the lists through NonEmptyFlow and maps each one to its last fully
 * visible index. Only changed indices reach the listener.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.sample

internal class NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x8x1(
  private val listState: LazyListState,
  private val listener: PopularArticleSectionListener,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    @OptIn(FlowPreview::class)
    val visibleItems = snapshotFlow(VisibleItemsProvider(listState))
      .sample(200L)
    val nonEmptyItems = NonEmptyFlow(visibleItems)
    // snapshotFlow never completes, so this collect suspends until the surrounding scope is
    // cancelled. distinctUntilChanged stops repeat calls while the list rests on one index.
    FirstFullyVisibleIndexFlow(nonEmptyItems, listState)
      .distinctUntilChanged()
      .collect(PopularSectionIndexCollector(listener))
  }
}
