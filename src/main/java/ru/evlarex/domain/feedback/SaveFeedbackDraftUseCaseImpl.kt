/*
 * Stores a feedback draft through the data source and then emits one success result. An exception
 * from saveDraft is not caught in this flow, so it propagates to the collector.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.feedback.model.FeedbackDraft

class SaveFeedbackDraftUseCaseImpl(
  private val dataSource: FeedbackDataSource
) : FlowUseCaseImpl<FeedbackDraft, Unit>(), SaveFeedbackDraftUseCase {

  override fun createFlow(param: FeedbackDraft): Flow<Result<Unit>> {
    return flow {
      dataSource.saveDraft(param)
      emit(Result.success(Unit))
    }
  }
}
