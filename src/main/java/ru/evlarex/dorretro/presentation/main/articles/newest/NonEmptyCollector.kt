package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops empty visible-item lists, such as those before the first layout, so they never reach the
 * index mapping: downstream never sees a frame in which no item is laid out.
 */
internal class NonEmptyCollector(
    private val downstream: FlowCollector<List<LazyListItemInfo>>,
) : FlowCollector<List<LazyListItemInfo>> {

    override suspend fun emit(values: List<LazyListItemInfo>) {
        if (values.isNotEmpty()) downstream.emit(values)
    }
}
