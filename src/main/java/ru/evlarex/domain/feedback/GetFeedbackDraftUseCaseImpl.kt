/*
 * Forwards the data source's draft flow for one conversation, wrapping each emitted draft in a
 * success result.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.feedback.model.FeedbackDraft

class GetFeedbackDraftUseCaseImpl(
  private val dataSource: FeedbackDataSource,
) : FlowUseCaseImpl<String, FeedbackDraft>(), GetFeedbackDraftUseCase {

  override fun createFlow(param: String): Flow<Result<FeedbackDraft>> {
    // The String parameter is the conversation key, and emissions follow the source flow one for
    // one.
    return dataSource.getDraftForConversation(param).map { Result.success(it) }
  }
}
