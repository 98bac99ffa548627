package ru.evlarex.data.net.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.feedback.chat.FeedbackDraftEntity
import ru.evlarex.domain.feedback.model.FeedbackDraft

/**
 * Maps a flow of stored [FeedbackDraftEntity] values to [FeedbackDraft],
 * falling back to the given conversation uuid and to empty text.
 */
class FeedbackDataSourceImplGetDraftForConversationInlinedMapClosure(
  private val source: Flow<FeedbackDraftEntity?>,
  private val fallbackText: String,
) : Flow<FeedbackDraft> {
  /**
   * Mapping happens per emitted value while collecting, so no work is done until this flow is
   * collected, and every collection restarts the source.
   */
  override suspend fun collect(collector: FlowCollector<FeedbackDraft>) {
    val transformCollector = DraftMapCollector(collector, fallbackText)
    source.collect(transformCollector)
  }
}
