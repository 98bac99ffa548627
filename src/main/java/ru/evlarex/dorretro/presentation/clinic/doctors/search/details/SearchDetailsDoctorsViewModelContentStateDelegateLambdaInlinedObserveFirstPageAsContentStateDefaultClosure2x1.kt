/*
 * Cold Flow of ContentState built over a flow of initial-page paging states. Each collect
 * subscribes to that flow through a fresh SearchDetailsDoctorsFirstPageCollector, which converts
 * every state and may post errors to the view model.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState

class SearchDetailsDoctorsViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure2x1(
  private val flow: Flow<PagingInitialPageState>,
  private val viewModel: SearchDetailsDoctorsViewModel,
) : Flow<ContentState> {

  override suspend fun collect(collector: FlowCollector<ContentState>) {
    flow.collect(SearchDetailsDoctorsFirstPageCollector(collector, viewModel))
  }
}
