/*
 * Wraps a flow of visible-item lists and routes every value from source through NonEmptyCollector
 * before it reaches the given collector.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListItemInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyFlow(
  private val source: Flow<List<LazyListItemInfo>>,
) : Flow<List<LazyListItemInfo>> {
  override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
    source.collect(NonEmptyCollector(downstream = collector))
  }
}
