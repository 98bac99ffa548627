package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.FlowCollector

internal class FirstFullyVisibleIndexCollector(
  private val downstream: FlowCollector<Int>,
  private val listState: LazyListState,
) : FlowCollector<List<LazyListItemInfo>> {
  override suspend fun emit(value: List<LazyListItemInfo>) {
    // Example: with a viewportEndOffset of 800, end is 800. An item at offset 700 with size 120
    // reaches 820, so it is skipped.
    val end = listState.layoutInfo.viewportEndOffset
    // Searches from the end for the last item lying entirely inside the viewport
    val lastFullyVisibleItem = value.reversed().firstOrNull {
      it.offset >= 0 && it.offset + it.size <= end
    }
    // If no item fits entirely, nothing is emitted and the last reported index stays in effect.
    if (lastFullyVisibleItem != null) {
      downstream.emit(lastFullyVisibleItem.index)
    }
  }
}
