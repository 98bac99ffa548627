/*
 * Turns each visible-item list from a NonEmptyFlow into the index of the last item lying wholly
 * inside listState's viewport. A new collection of the upstream flow starts on every collect call.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FirstFullyVisibleIndexFlow(
  private val upstream: NonEmptyFlow,
  private val listState: LazyListState,
) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(
      FirstFullyVisibleIndexCollector(
        downstream = collector,
        listState = listState,
      ),
    )
  }
}
