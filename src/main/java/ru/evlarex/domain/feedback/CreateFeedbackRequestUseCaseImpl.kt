/*
 * Creates a feedback request on demand: collecting the flow calls the data source with the given
 * parameters and emits the resulting FeedbackRequest as one successful Result.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.feedback.model.CreateFeedbackRequest
import ru.evlarex.domain.feedback.model.FeedbackRequest

/**
 * Default implementation that issues a create-request call through [dataSource].
 */
public class CreateFeedbackRequestUseCaseImpl(
  private val dataSource: FeedbackDataSource,
) : FlowUseCaseImpl<CreateFeedbackRequest, FeedbackRequest>(), CreateFeedbackRequestUseCase {

  override fun createFlow(param: CreateFeedbackRequest): Flow<Result<FeedbackRequest>> {
    return flow {
      // The data source result is emitted unchanged, with no validation or mapping in this layer;
      // if createRequest throws, this block emits nothing.
      val request = dataSource.createRequest(param)
      emit(Result.success(request))
    }
  }
}
