/*
 * Translates each first-page paging state into a ContentState and forwards it to the wrapped
 * collector, one emission per upstream value.
 */
package ru.evlarex.dorretro.presentation.clinic.promotions

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState

class ContentStateCollector(private val collector: FlowCollector<ContentState>) :
  FlowCollector<PagingInitialPageState> {
  override suspend fun emit(value: PagingInitialPageState) {
    collector.emit(
      when (value) {
        is PagingInitialPageState.Error -> ContentState.ERROR
        is PagingInitialPageState.Loaded -> {
          // A loaded first page with no items becomes EMPTY, not CONTENT.
          if (value.hasItems) ContentState.CONTENT else ContentState.EMPTY
        }
        PagingInitialPageState.Loading -> ContentState.LOADING
      }
    )
  }
}
