package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.compose.LazyPagingItems

/**
 * Scrolls the list back to the first item, then updates the paging items.
 *
 * @param listState The lazy list state.
 * @param pagingItems The paging items.
 */
internal class RecordsTabScreenRecordsTabScaffoldClosure1x1(
    val listState: LazyListState,
    val pagingItems: LazyPagingItems<*>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Scroll to index 0 runs first, so the list is at the top before the paging items are
        // updated.
        listState.f(0)
        pagingItems.e()
    }
}
