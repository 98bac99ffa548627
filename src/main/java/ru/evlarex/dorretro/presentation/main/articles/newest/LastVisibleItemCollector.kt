/*
 * Turns each list of visible items into the index of the last item drawn wholly inside the
 * viewport and passes it on; a list with no such item emits nothing.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.FlowCollector

class LastVisibleItemCollector<T>(
    val collector: FlowCollector<Int>,
    val listState: LazyListState
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val visibleItems = value as List<LazyListItemInfo>
        // The viewport end is read from listState, not from value. Example: with an end of 400, an
        // item at offset 350 with size 80 ends at 430 and is skipped. An item at offset 250 with
        // size 100 ends at 350, so its index is emitted.
        val viewportHeight = listState.layoutInfo.viewportEndOffset
        // Ищем с конца первый элемент, который целиком помещается во вьюпорт
        val lastVisibleItem = visibleItems.reversed().firstOrNull { item ->
            item.offset >= 0 && item.offset + item.size <= viewportHeight
        }?.index

        if (lastVisibleItem != null) {
            collector.emit(lastVisibleItem)
        }
    }
}
