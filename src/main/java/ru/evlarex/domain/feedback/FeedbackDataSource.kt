package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.feedback.model.CreateFeedbackRequest
import ru.evlarex.domain.feedback.model.FeedbackDraft
import ru.evlarex.domain.feedback.model.FeedbackMessage
import ru.evlarex.domain.feedback.model.FeedbackMessagePayload
import ru.evlarex.domain.feedback.model.FeedbackMessageUploadFilePayload
import ru.evlarex.domain.feedback.model.FeedbackMessagesBatchPayload
import ru.evlarex.domain.feedback.model.FeedbackMessagesPayload
import ru.evlarex.domain.feedback.model.FeedbackRequest
import ru.evlarex.domain.feedback.model.UpdateLocalFeedbackMessagePayload
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.evlarex.domain.telemed.model.MessageViewedPayload
import ru.evlarex.domain.telemed.model.PusherAuthRequest

/**
 * Local messages are addressed by an Int local id and server messages by a nullable String server
 * id; saveMessageId links the two.
 */
public interface FeedbackDataSource {
  // Conversation & requests
  fun observeConversation(requestId: String?): Flow<FeedbackConversation>
  /**
   * A null requestId is accepted here, as in deleteDraft, and may yield a null draft.
   */
  fun getDraftForConversation(requestId: String?): Flow<FeedbackDraft?>
  suspend fun getDrafts(): List<FeedbackDraft>
  suspend fun saveDraft(draft: FeedbackDraft)
  suspend fun deleteDraft(requestId: String?)
  suspend fun getFeedbackRequests(): List<FeedbackRequest>
  suspend fun getActiveFeedbackRequests(): List<FeedbackRequest>
  suspend fun createFeedbackRequest(request: CreateFeedbackRequest): FeedbackRequest
  suspend fun getRequestById(requestId: Int): FeedbackRequest?

  // Messages & sync
  suspend fun syncMessages(payload: FeedbackMessagesPayload)
  suspend fun saveLocalMessage(payload: FeedbackMessagePayload, status: LocalStatus)
  suspend fun updateLocalMessage(payload: UpdateLocalFeedbackMessagePayload, status: LocalStatus)
  /**
   * Only sendMessage declares BackendFailure; other members declare no checked failure.
   */
  @Throws(BackendFailure::class)
  suspend fun sendMessage(payload: FeedbackMessagePayload)
  suspend fun sendMessagesBatch(payload: FeedbackMessagesBatchPayload)
  /**
   * onProgress receives Int progress values during the upload; the result may be null when no
   * message comes back.
   */
  suspend fun uploadAttachment(payload: FeedbackMessageUploadFilePayload, onProgress: (Int) -> Unit): FeedbackMessage?
  suspend fun markMessageViewed(payload: MessageViewedPayload)
  suspend fun sendMessageViewed(payload: MessageViewedPayload)

  suspend fun loadMessagesPage(params: PagedParams)
  /**
   * serverId is nullable, so a local message can be stored without a server id.
   */
  suspend fun saveMessageId(localId: Int, serverId: String?)

  suspend fun getMessageById(localMessageId: Int): FeedbackMessage?

  suspend fun updateMessage(localMessageId: Int?, serverId: String?, message: FeedbackMessage)

  // Authentication
  suspend fun authenticatePusher(request: PusherAuthRequest): String

  // Cleanup
  suspend fun cleanupLocalMessages()
}
