/*
 * Loads archived feedback cases one page at a time for a paging source that takes no extra
 * parameters. Every fetchPage call turns its page and limit into PagedParams and runs the use case
 * once.
 */
package ru.evlarex.data.net.feedback

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.feedback.GetPagedArchivedFeedbackRequestsUseCase
import ru.evlarex.domain.feedback.model.FeedbackRequest
import ru.evlarex.domain.paging.BasePagingNoParamsDataSource
import ru.evlarex.domain.paging.PagedParams

class FeedbackArchivedRequestsPagedDataSource(
  initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
  totalFlow: MutableSharedFlow<Int>,
  private val pagedUseCase: GetPagedArchivedFeedbackRequestsUseCase,
) : BasePagingNoParamsDataSource<FeedbackRequest>(
  initialPageStateFlow = initialPageStateFlow,
  totalFlow = totalFlow,
  false,
) {
  /**
   * first() suspends until the use case emits once, then stops collecting. If the flow completes
   * without emitting, it throws NoSuchElementException.
   */
  override suspend fun fetchPage(
    page: Int,
    limit: Int,
  ) = pagedUseCase(PagedParams(page, limit)).first()
}
