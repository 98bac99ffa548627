/*
 * Joins the feedback server API, reached through executeWithResponse closures from
 * RetrofitDataSource, with three local stores: chat messages, file upload progress and drafts.
 * Most remote methods unwrap the result with orBackendFailure and map it to a domain model, so a
 * missing body throws BackendFailure instead of returning null. Local methods write entities or
 * expose DAO flows. The local id from saveLocalEventAndGet is what updateLocalMessage,
 * updateMessage and deleteLocalMessage use to find that row later.
 */
package ru.evlarex.data.net.feedback

import com.google.gson.Gson
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.feedback.chat.DeleteFeedbackLocalMessage
import ru.evlarex.data.db.feedback.chat.FeedbackDraftEntity
import ru.evlarex.data.db.feedback.chat.FeedbackDraftsDao
import ru.evlarex.data.db.feedback.chat.FeedbackLocalMessageEntity
import ru.evlarex.data.db.feedback.chat.FeedbackMessagesDao
import ru.evlarex.data.db.feedback.chat.UpdateLocalMessagePayload
import ru.evlarex.data.db.feedback.chat.toEntity
import ru.evlarex.data.db.inmemory.feedback.FeedbackFileUploadEntity
import ru.evlarex.data.db.inmemory.feedback.FeedbackFileUploadsDao
import ru.evlarex.data.db.telemed.chat.toEntity
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.feedback.FeedbackDataSource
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
 * gson is used only by authPusher. The three DAOs hold the state that the local methods read and
 * write.
 */
public class FeedbackDataSourceImpl(
  public val api: FeedbackApi,
  public val gson: Gson,
  public val messagesDao: FeedbackMessagesDao,
  public val fileUploadsDao: FeedbackFileUploadsDao,
  public val draftsDao: FeedbackDraftsDao,
) : FeedbackDataSource, RetrofitDataSource {

    override fun getDraftForConversation(uuid: String): Flow<FeedbackDraft> {
        // The DAO flow for this uuid is wrapped so that each emission maps to a FeedbackDraft, and
        // the uuid is passed along to that mapping.
        return FeedbackDataSourceImplGetDraftForConversationInlinedMapClosure(draftsDao.observeDrafts(uuid), uuid)
    }

    override suspend fun saveDraft(draft: FeedbackDraft) {
        // Only the draft's id and text are persisted.
        draftsDao.insert(FeedbackDraftEntity(draft.id, draft.text))
    }

    override suspend fun getNavigator(): List<FeedbackNavigatorCategory> {
        val navigator = executeWithResponse(FeedbackDataSourceImplGetNavigatorClosure2(this))
            .result
            .orBackendFailure()

        // A null navigator list gives an empty list, and categories whose mapper returns null are
        // dropped rather than failing the call.
        return navigator.navigator?.mapNotNull { it.toFeedbackNavigatorCategory() } ?: emptyList()
    }

    override suspend fun createRequest(request: CreateFeedbackRequest): FeedbackRequest {
        return executeWithResponse(FeedbackDataSourceImplCreateRequestClosure2(this, request))
            .result
            .orBackendFailure()
            .toFeedbackRequest()
    }

    /**
     * A missing result throws, but a result with a null requests list gives an empty list.
     */
    override suspend fun getActiveRequests(): List<FeedbackRequest> {
        return executeWithResponse(FeedbackDataSourceImplGetActiveRequestsClosure2(this))
            .result
            .orBackendFailure()
            .requests
            ?.map { it.toFeedbackRequest() }
            ?: emptyList()
    }

    override suspend fun uploadAttachment(payload: FeedbackMessageUploadFilePayload, onProgress: (Int) -> Unit): FeedbackMessage {
        // Two checks apply: a null result and a result without a message both throw
        // BackendFailure. onProgress goes into the closure, so the request reports progress
        // through it.
        return executeWithResponse(FeedbackDataSourceImplUploadAttachmentClosure2(payload, this, onProgress))
            .result
            .orBackendFailure()
            .message
            ?.toFeedbackMessage()
            .orBackendFailure()
    }

    override suspend fun getArchivedRequests(params: PagedParams): PagedData<FeedbackRequest> {
        // Unlike the other remote calls there is no orBackendFailure here. A null result gives an
        // empty item list with null page, total and pages.
        val response = executeWithResponse(FeedbackDataSourceImplGetArchivedRequestsResponseClosure(this, params)).result
        return PagedData.create(
            response?.requests?.map { it.toFeedbackRequest() } ?: emptyList(),
            response?.page,
            response?.total,
            response?.pages,
            null,
        )
    }

    override fun getProgressFileUpload(fileUri: String): Flow<Int?> {
        // The flow can emit null, and its values move only in steps of five because of
        // saveProgressFileUpload.
        return FeedbackDataSourceImplGetProgressFileUploadInlinedMapClosure(fileUploadsDao.observeFileUpload(fileUri))
    }

    override suspend fun saveProgressFileUpload(progress: Int, fileUri: String) {
        // only every fifth percent is stored
        if (progress % 5 != 0) {
            // For example, 37 returns here and is never written, while 40 is inserted for that
            // fileUri.
            return
        }
        fileUploadsDao.insert(FeedbackFileUploadEntity(fileUri, progress))
    }

    override suspend fun saveLocalEventAndGet(payload: FeedbackMessagePayload, status: LocalStatus): Int? {
        // text messages are marked false, attachment-only messages true, anything else null
        val isAttachment: Boolean? = if (!payload.message.isNullOrBlank()) {
            false
        } else {
            if (!payload.filePath.isNullOrBlank()) true else null
        }
        // The timestamp is taken at save time on the device, not from the server.
        val entity = FeedbackLocalMessageEntity(
            0,
            payload.conversationUuid,
            payload.message,
            status.toEntity(),
            ZonedDateTime.now(),
            payload.filePath,
            payload.fileSize,
            isAttachment,
        )
        // Returns the stored row's localId, or null when the DAO returns no row.
        return messagesDao.insertLocalEventAndGet(entity)?.localId
    }

    override suspend fun sendMessage(payload: FeedbackMessagePayload): FeedbackMessage {
        // As with uploadAttachment, both a missing result and a missing message throw
        // BackendFailure.
        return executeWithResponse(FeedbackDataSourceImplSendMessageClosure2(this, payload))
            .result
            .orBackendFailure()
            .message
            ?.toFeedbackMessage()
            .orBackendFailure()
    }

    override suspend fun getRequest(uuid: String): FeedbackRequest {
        return executeWithResponse(FeedbackDataSourceImplGetRequestClosure2(this, uuid))
            .result
            .orBackendFailure()
            .toFeedbackRequest()
    }

    override suspend fun saveMessagesBatch(payload: FeedbackMessagesBatchPayload) {
        // Every message is tagged with payload.uuid as its conversation. The update list goes to
        // remoteEvents and the delete list to localEvents, all in a single DAO call.
        messagesDao.changeBatchEvents(
            insertEvents = payload.messagesForCreate.map { it.toEntity(payload.uuid) },
            remoteEvents = payload.messagesForUpdate.map { it.toEntity(payload.uuid) },
            localEvents = payload.messagesForDelete.map { it.toEntity(payload.uuid) },
        )
    }

    override suspend fun updateLocalMessage(payload: UpdateLocalFeedbackMessagePayload, status: LocalStatus) {
        // Only the local id and the new status are forwarded. The rest of the payload is not
        // written.
        messagesDao.updateLocalMessage(UpdateLocalMessagePayload(payload.localId, status.toEntity()))
    }

    override suspend fun updateMessage(localId: Int?, conversationUuid: String, message: FeedbackMessage) {
        // The server message is written under conversationUuid and the local row with localId is
        // removed in one DAO call. localId may be null.
        messagesDao.replaceLocalEventWithRemote(message.toEntity(conversationUuid), DeleteFeedbackLocalMessage(localId))
    }

    /**
     * Null titles or descriptions become empty strings, and a missing faqs list gives an empty
     * list.
     */
    override suspend fun getFaq(id: Int): List<NetFaq> = executeWithResponse(FeedbackDataSourceImplGetFaqClosure2(this, id))
        .result
        .orBackendFailure()
        .faqs
        ?.map { NetFaq(it.id, it.title.orEmpty(), it.description.orEmpty()) }
        ?: emptyList()

    override suspend fun getConversationMessages(payload: FeedbackMessagesPayload): FeedbackMessagesResponse =
        executeWithResponse(FeedbackDataSourceImplGetConversationMessagesClosure2(this, payload))
            .result
            .orBackendFailure()
            .toFeedbackMessagesResponse()

    override suspend fun deleteLocalMessage(localId: Int) {
        messagesDao.deleteLocalMessage(DeleteFeedbackLocalMessage(localId))
    }

    override suspend fun getUnreadMessages(): FeedbackUnreadMessagesData {
        return executeWithResponse(FeedbackDataSourceImplGetUnreadMessagesClosure2(this))
            .result
            .orBackendFailure()
            .toFeedbackUnreadMessages()
    }

    /**
     * Only the stored rows change here: the opponent's messages up to messageId are marked
     * viewed. setMessageViewed is the call that tells the server.
     */
    override suspend fun markMessageViewed(payload: MessageViewedPayload) {
        // When messageId is null the method returns before the DAO is called, so nothing is
        // marked.
        messagesDao.markMessagesViewed(
            conversationUuid = payload.uuid,
            id = payload.messageId ?: return,
            userId = payload.userId,
        )
    }

    /**
     * Only the messages DAO is cleared. Drafts and upload progress stay.
     */
    override suspend fun cleanupLocalMessages() {
        messagesDao.deleteAllMessages()
    }

    override suspend fun setMessageViewed(payload: MessageViewedPayload) {
        // No response body is read, so nothing is mapped or checked for null.
        executeWithEmptyResponse(FeedbackDataSourceImplSetMessageViewedClosure2(this, payload))
    }

    override suspend fun authPusher(request: PusherAuthRequest): String {
        // The whole response wrapper is serialized as returned, not just its result, and no null
        // check is applied first.
        val response = executeWithResponse(FeedbackDataSourceImplAuthPusherResponseClosure(this, request))
        return gson.toJson(response)
    }

    // Fails with a backend error naming the missing type when a response property is absent
    private inline fun <reified T : Any> T?.orBackendFailure(): T =
        this ?: throw BackendFailure("Property " + T::class.simpleName + " is null")

    public companion object

}
