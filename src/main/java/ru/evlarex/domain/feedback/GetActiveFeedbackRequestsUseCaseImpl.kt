/*
 * Exposes the data source's active feedback requests as a flow that emits one successful result.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.feedback.model.FeedbackRequest

class GetActiveFeedbackRequestsUseCaseImpl(
  private val dataSource: FeedbackDataSource,
) : FlowUseCaseImpl<Unit, List<FeedbackRequest>>(), GetActiveFeedbackRequestsUseCase {

  override fun createFlow(param: Unit): Flow<Result<List<FeedbackRequest>>> {
    return flow {
      // The fetch runs only when the flow is collected, and again on each new collection.
      emit(Result.success(dataSource.getActiveRequests()))
    }
  }
}
