/*
 * Flow wrapper whose every collect call collects the source anew and lets only non-empty
 * visible-item lists reach the collector.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x4x1x2(
    private val source: Flow<List<LazyListItemInfo>>
) : Flow<List<LazyListItemInfo>> {

    override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
        source.collect(NonEmptyCollector(collector))
    }
}
