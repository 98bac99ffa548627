package ru.evlarex.dorretro.presentation.clinic.promotions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState

// Maps the first page paging state of the upstream flow to a content state.
class ClinicPromotionsViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure1x1(
  private val upstream: Flow<PagingInitialPageState>
) : Flow<ContentState> {
  /**
   * Each collection starts a fresh collection of upstream; no state is shared between collectors.
   */
  override suspend fun collect(collector: FlowCollector<ContentState>) {
    // Every upstream state is mapped and re-emitted in order through the wrapping collector.
    upstream.collect(ContentStateCollector(collector))
  }
}
