/*
 * A cold Flow of Int. Each collect subscribes to upstream through a new LastVisibleItemCollector
 * that shares listState, so each upstream value becomes at most one emitted index.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastVisibleItemFlow(
    val upstream: NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x4x1x2,
    val listState: LazyListState
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(LastVisibleItemCollector(collector, listState))
    }
}
