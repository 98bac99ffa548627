/*
 * Adapts each nullable draft entity into a FeedbackDraft and passes it to the wrapped collector,
 * so a missing entity still yields a draft.
 */
package ru.evlarex.data.net.feedback

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.feedback.chat.FeedbackDraftEntity
import ru.evlarex.domain.feedback.model.FeedbackDraft

class DraftMapCollector(
  private val collector: FlowCollector<FeedbackDraft>,
  private val fallbackText: String,
) : FlowCollector<FeedbackDraftEntity?> {
  override suspend fun emit(value: FeedbackDraftEntity?) {
    // A null entity or null uuid gives the id fallbackText, and null text becomes empty.
    val domain =
      FeedbackDraft(
        id =
          value?.conversationUUID
            ?: fallbackText,
        text =
          value?.text
            ?: "",
      )
    collector.emit(domain)
  }
}
