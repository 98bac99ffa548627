/*
 * Wraps an item-info flow so that each upstream list passes through NonEmptyListCollector, which
 * drops empty lists before they reach the downstream collector.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x2x1x2(
    val flow: Flow<List<LazyListItemInfo>>
) : Flow<List<LazyListItemInfo>> {
    override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
        flow.collect(NonEmptyListCollector(collector))
    }
}
