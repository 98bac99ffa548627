/*
 * Loads one page of closed support appeals as a flow that emits once and completes.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.feedback.model.FeedbackRequest
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams

class GetPagedArchivedFeedbackRequestsUseCaseImpl(
  private val dataSource: FeedbackDataSource,
) : FlowUseCaseImpl<PagedParams, PagedData<FeedbackRequest>>(), GetPagedArchivedFeedbackRequestsUseCase {
  override fun createFlow(param: PagedParams): Flow<Result<PagedData<FeedbackRequest>>> {
    return flow {
      // An exception from the data source is not wrapped in Result here; it leaves the flow.
      emit(Result.success(dataSource.getArchivedRequests(param)))
    }
  }
}
