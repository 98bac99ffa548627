/*
 * Uploads a file as a chat attachment and reports progress and outcome as a flow. It first saves a
 * local message marked SENDING, then writes upload progress into the conversation status. When the
 * upload returns, it attaches the returned id to the local event, sends the message and emits
 * success. Progress and the final attachment travel through one channelFlow, so a single collector
 * handles both in order. Any exception inside the try marks the local event ERROR, with the
 * attachment id if one arrived, and is emitted as a failure instead of being thrown.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.ConversationMessagePayload
import ru.evlarex.domain.telemed.model.ConversationUploadFilePayload
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.evlarex.domain.telemed.model.UpdateEventLocalPayload

internal class UploadConversationAttachmentUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<ConversationUploadFilePayload, Unit>(), UploadConversationAttachmentUseCase {

    override fun createFlow(param: ConversationUploadFilePayload) = flow {
        val localMessagePayload = ConversationMessagePayload(
            uuid = param.conversationUUID,
            text = null,
            parentMessage = null,
            medDocUuid = null,
            localFileUri = param.fileUri,
            localFileSize = param.fileSize,
        )
        // The local event is created before the upload starts; when the returned id is null, every
        // later local status update is skipped.
        val localMessageId = dataSource.saveLocalEventAndGet(localMessagePayload, LocalStatus.SENDING)
        // Assigned only once the upload has returned, so a failure while sending the message still
        // records the uploaded id on the ERROR event.
        var attachmentId: String? = null

        try {
            channelFlow<FileUploadResult> {
                var isDone = false
                // Progress updates are forwarded only while the upload is still running
                val attachment = dataSource.uploadAttachment(param) { progress ->
                    if (!isDone) trySend(FileUploadResult.Progress(progress))
                }

                // Set before the final result is queued, so a progress callback that fires after
                // this point is dropped rather than arriving behind the attachment.
                isDone = true
                trySend(FileUploadResult.Attachment(attachment))

                // Closes the channel after the final result so the collection completes; closing
                // it also mutes any further progress.
                close()
                // Returns at once because the channel is already closed; the handler sets the flag
                // again for the cancellation path.
                awaitClose { isDone = true }
            }.collect { result ->
                when (result) {
                    is FileUploadResult.Attachment -> {
                        // Marks the status 100 on the final result, whatever progress value last
                        // arrived.
                        dataSource.updateConversationStatus(100, param.fileUri)
                        val realAttachmentId = result.attachment.id
                        attachmentId = realAttachmentId
                        // A copy of the local payload in which only medDocUuid is replaced by the
                        // server attachment id.
                        val localMessageWithAttachment = ConversationMessagePayload(
                            uuid = localMessagePayload.uuid,
                            text = localMessagePayload.text,
                            parentMessage = localMessagePayload.parentMessage,
                            medDocUuid = realAttachmentId,
                            localFileUri = localMessagePayload.localFileUri,
                            localFileSize = localMessagePayload.localFileSize,
                        )

                        // Stores the attachment id on the local event but keeps it SENDING until
                        // the message send below succeeds.
                        localMessageId?.let { id ->
                            dataSource.updateEventLocalStatus(
                                UpdateEventLocalPayload(
                                    localId = id,
                                    medDocFileUUID = realAttachmentId,
                                ),
                                LocalStatus.SENDING,
                            )
                        }

                        val sentEvent = dataSource.sendMessage(localMessageWithAttachment)
                        // Passes the server's sent event together with the local id and the
                        // conversation UUID to the data source.
                        dataSource.sendConversationEvent(localMessageId, param.conversationUUID, sentEvent)
                        // Success is emitted only for the attachment result; progress results emit
                        // nothing downstream.
                        emit(Result.success(Unit))
                    }

                    is FileUploadResult.Progress -> {
                        dataSource.updateConversationStatus(result.value, param.fileUri)
                    }
                }
            }
        } catch (e: Exception) {
            localMessageId?.let { id ->
                dataSource.updateEventLocalStatus(
                    UpdateEventLocalPayload(
                        localId = id,
                        medDocFileUUID = attachmentId,
                    ),
                    LocalStatus.ERROR,
                )
            }
            // The failure is emitted as a value, so collectors see the flow complete normally.
            emit(Result.failure(e))
        }
    }
}
