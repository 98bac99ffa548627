/*
 * Loads the FAQ entries for the category in the given params and emits them as one successful
 * result.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.feedback.model.GetFeedbackFaqParams
import ru.evlarex.domain.telemed.model.NetFaq

class GetFeedbackFaqUseCaseImpl(
  private val dataSource: FeedbackDataSource,
) : FlowUseCaseImpl<GetFeedbackFaqParams, List<NetFaq>>(), GetFeedbackFaqUseCase {

  override fun createFlow(param: GetFeedbackFaqParams): Flow<Result<List<NetFaq>>> {
    return flow {
      // Only categoryId reaches the data source, and the request repeats on every collection.
      emit(Result.success(dataSource.getFaq(param.categoryId)))
    }
  }
}
