/*
 * Scans each visible-item list from its end and forwards the first match to the Int collector.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

// Emits the index of the last visible item that lies completely within the viewport.
class NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x2x1x3x2<T>(
    val collector: FlowCollector<Int>,
    val listState: LazyListState,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        val viewPortEnd = listState.layoutInfo.run {
            viewportStartOffset + viewportEndOffset
        }

        // For example, take offsets 400 and 800, both with size 400, and viewPortEnd 1080: 800+400
        // exceeds 1080, so the item at 400 is chosen.
        val info = value.reversed().firstOrNull { info ->
            info.offset >= 0 &&
                    (info.offset + info.size) <= viewPortEnd
        }

        // If no item fits, nothing is emitted for this list.
        if (info != null) {
            collector.emit(info.index)
        }
    }
}
