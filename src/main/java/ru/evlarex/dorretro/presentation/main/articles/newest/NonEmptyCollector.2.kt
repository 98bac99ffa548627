package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListItemInfo

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops empty lists, so downstream never sees a frame in which no item is laid out.
 */
internal class NonEmptyCollector(
  private val downstream: FlowCollector<List<LazyListItemInfo>>,
) : FlowCollector<List<LazyListItemInfo>> {
  override suspend fun emit(value: List<LazyListItemInfo>) {
    if (value.isNotEmpty()) {
      downstream.emit(value)
    }
  }
}
