/*
 * Declares the storage and network contract that the feedback use cases rely on: drafts, navigator
 * and FAQ data, requests, conversation messages, attachment uploads, realtime authentication and
 * local cleanup. A message starts as a local copy saved with a LocalStatus and an Int id. It is
 * then replaced by the server version from sendMessage or uploadAttachment, which updateMessage
 * stores in place of the local one. Upload progress is reported through a callback and kept per
 * file URI, so it can be read back as a flow.
 */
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
import ru.evlarex.domain.feedback.model.FeedbackMessagesResponse
import ru.evlarex.domain.feedback.model.FeedbackNavigatorCategory
import ru.evlarex.domain.feedback.model.FeedbackRequest
import ru.evlarex.domain.feedback.model.FeedbackUnreadMessagesData
import ru.evlarex.domain.feedback.model.UpdateLocalFeedbackMessagePayload
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.evlarex.domain.telemed.model.MessageViewedPayload
import ru.evlarex.domain.telemed.model.NetFaq
import ru.evlarex.domain.telemed.model.PusherAuthRequest

/**
 * Local messages are addressed by an Int local id and server messages by their chat uuid;
 * updateMessage replaces the one by the other.
 */
public interface FeedbackDataSource {
  // Drafts
  fun getDraftForConversation(uuid: String): Flow<FeedbackDraft>
  suspend fun saveDraft(draft: FeedbackDraft)

  // Navigator, FAQ & requests
  suspend fun getNavigator(): List<FeedbackNavigatorCategory>
  suspend fun getFaq(id: Int): List<NetFaq>
  suspend fun createRequest(request: CreateFeedbackRequest): FeedbackRequest
  suspend fun getActiveRequests(): List<FeedbackRequest>
  suspend fun getArchivedRequests(params: PagedParams): PagedData<FeedbackRequest>
  suspend fun getRequest(uuid: String): FeedbackRequest
  suspend fun getUnreadMessages(): FeedbackUnreadMessagesData

  // Messages & sync
  suspend fun getConversationMessages(payload: FeedbackMessagesPayload): FeedbackMessagesResponse
  /**
   * Returns the local id that is later passed to updateLocalMessage, deleteLocalMessage or
   * updateMessage; the id is nullable, so callers must handle a save that yields no id.
   */
  suspend fun saveLocalEventAndGet(payload: FeedbackMessagePayload, status: LocalStatus): Int?
  suspend fun updateLocalMessage(payload: UpdateLocalFeedbackMessagePayload, status: LocalStatus)
  suspend fun deleteLocalMessage(localId: Int)
  /**
   * The annotation makes Java callers see BackendFailure as a checked exception; Kotlin callers
   * are not forced to catch it.
   */
  @Throws(BackendFailure::class)
  suspend fun sendMessage(payload: FeedbackMessagePayload): FeedbackMessage
  suspend fun saveMessagesBatch(payload: FeedbackMessagesBatchPayload)
  /**
   * localId is nullable to match the result of saveLocalEventAndGet, and conversationUuid scopes
   * the message to its conversation.
   */
  suspend fun updateMessage(localId: Int?, conversationUuid: String, message: FeedbackMessage)
  suspend fun markMessageViewed(payload: MessageViewedPayload)
  suspend fun setMessageViewed(payload: MessageViewedPayload)

  // Attachments
  /**
   * onProgress receives Int progress values during the upload.
   */
  suspend fun uploadAttachment(payload: FeedbackMessageUploadFilePayload, onProgress: (Int) -> Unit): FeedbackMessage
  /**
   * Keyed by the same fileUri string that is passed to saveProgressFileUpload; the emitted values
   * are nullable Ints.
   */
  fun getProgressFileUpload(fileUri: String): Flow<Int?>
  suspend fun saveProgressFileUpload(progress: Int, fileUri: String)

  // Authentication
  suspend fun authPusher(request: PusherAuthRequest): String

  // Cleanup
  suspend fun cleanupLocalMessages()
}
