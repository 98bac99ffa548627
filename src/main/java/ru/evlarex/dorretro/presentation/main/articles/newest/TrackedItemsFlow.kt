/*
 * Flow adapter from visible-item lists to Int values: each collect call collects the upstream anew
 * and feeds it to a collector built from the downstream collector and the list state.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrackedItemsFlow(
    private val upstream: Flow<List<LazyListItemInfo>>,
    private val listState: LazyListState
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x2x1x3x2<List<LazyListItemInfo>>(collector, listState)
        )
    }
}
