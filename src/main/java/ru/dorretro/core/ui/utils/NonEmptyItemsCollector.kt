/*
 * Wraps a collector of lazy-list item info lists and passes each emitted list downstream only when
 * it holds at least one item.
 */
package ru.dorretro.core.ui.utils

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only non-empty lists on to [downstream].
 */
class NonEmptyItemsCollector(
    val downstream: FlowCollector<List<LazyListItemInfo>>,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        // An empty list returns early, so downstream sees no emission for it.
        if (value.isEmpty()) return

        downstream.emit(value)
    }
}
