/*
 * Supplies paging data sources for the archived feedback cases list. Each createDataSource call
 * builds a new FeedbackArchivedRequestsPagedDataSource. That source receives the initial-page
 * state and total flows passed in by the caller, plus the one use case this factory holds.
 */
package ru.evlarex.data.net.feedback

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.feedback.GetPagedArchivedFeedbackRequestsUseCase
import ru.evlarex.domain.feedback.model.FeedbackRequest
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory

class FeedbackArchivedRequestsFactory(
  private val pagedUseCase: GetPagedArchivedFeedbackRequestsUseCase,
) : PagingDataSourceFactory<FeedbackRequest, Unit>() {
  override fun createDataSource(
    pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
  ): BasePagingDataSource<FeedbackRequest, Unit> {
    // A fresh source is returned on every call, while all of them share the same use case
    // instance.
    return FeedbackArchivedRequestsPagedDataSource(
      initialPageStateFlow = pagingInitialPageState,
      totalFlow = totalFlow,
      pagedUseCase = pagedUseCase,
    )
  }
}
