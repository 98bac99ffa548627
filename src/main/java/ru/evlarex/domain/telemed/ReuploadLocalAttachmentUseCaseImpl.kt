package ru.evlarex.domain.telemed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.ConversationMessagePayload
import ru.evlarex.domain.telemed.model.ConversationReuploadFilePayload
import ru.evlarex.domain.telemed.model.ConversationUploadFilePayload
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.evlarex.domain.telemed.model.UpdateEventLocalPayload

/**
 * Resends a local conversation message whose attachment failed to upload or to be sent.
 *
 * - If [ConversationReuploadFilePayload.medDocFileUUID] is not blank, the file is already uploaded
 *   and only the message is sent again with that uuid.
 * - Otherwise the file is uploaded first, then the message is sent with the uploaded attachment uuid.
 *
 * The event is marked [LocalStatus.SENDING] while working and [LocalStatus.ERROR] on failure.
 */
@Suppress("TooGenericExceptionCaught")
class ReuploadLocalAttachmentUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<ConversationReuploadFilePayload, Unit>(), ReuploadLocalAttachmentUseCase {
  override fun createFlow(param: ConversationReuploadFilePayload): Flow<Result<Unit>> = flow {
    val localId = param.localEventId
    val preservedMedDocUuid = param.medDocFileUUID.orEmpty()
    // Mark the event as sending before any API call starts.
    dataSource.updateEventLocalStatus(
      payload = UpdateEventLocalPayload(
        localId = localId,
        medDocFileUUID = preservedMedDocUuid,
      ),
      status = LocalStatus.SENDING,
    )
    // A blank or missing uuid means nothing was uploaded yet, so the file has to be uploaded
    // first.
    val alreadyUploadedUuid = preservedMedDocUuid.takeIf { uuid -> uuid.isNotBlank() }
    if (alreadyUploadedUuid != null) {
      // The file is already uploaded — skip the upload and only send the message.
      sendMessage(
        payload = param,
        attachmentUuid = alreadyUploadedUuid,
      )
      return@flow
    }
    val uploadPayload = ConversationUploadFilePayload(
      fileToUpload = param.fileToUpload,
      mediaType = param.mediaType,
      ext = param.ext,
      fileUri = param.fileUri,
      conversationUUID = param.conversationUUID,
      fileSize = null,
    )
    // Stays null until the upload returns an attachment.
    var uploadedMedDocUuid: String? = null
    try {
      channelFlow {
        // Once the upload call returns, late progress callbacks are dropped so a progress value
        // cannot reach the collector after the attachment result.
        var uploadDone = false
        val fileUpload = dataSource.uploadAttachment(
          payload = uploadPayload,
          progressCallback = { progress ->
            if (!uploadDone) {
              trySend(FileUploadResult.Progress(progress))
            }
          },
        )
        uploadDone = true
        trySend(FileUploadResult.Attachment(fileUpload))
        // Closes the channel after the attachment result so the collection completes once the
        // message is sent.
        close()
        awaitClose {
          uploadDone = true
        }
      }.collect { result ->
        when (result) {
          is FileUploadResult.Progress -> dataSource.updateConversationStatus(
            progress = result.value,
            fileUri = param.fileUri,
          )
          is FileUploadResult.Attachment -> {
            // Reports 100 explicitly, because the last progress callback may have been dropped or
            // may not have reached 100.
            dataSource.updateConversationStatus(
              progress = 100,
              fileUri = param.fileUri,
            )
            // Saved before sending so that a failure thrown while sending still records the
            // uploaded uuid in the error status; sendMessage itself catches its own failures.
            uploadedMedDocUuid = result.attachment.id
            // Keep the event in the sending state with its original uuid until the message is sent.
            dataSource.updateEventLocalStatus(
              payload = UpdateEventLocalPayload(
                localId = localId,
                medDocFileUUID = preservedMedDocUuid,
              ),
              status = LocalStatus.SENDING,
            )
            sendMessage(
              payload = param,
              attachmentUuid = result.attachment.id,
            )
          }
        }
      }
    } catch (e: Exception) {
      // Upload failures land here with uploadedMedDocUuid still null, so the error event carries
      // no attachment uuid and the next retry uploads the file again.
      dataSource.updateEventLocalStatus(
        payload = UpdateEventLocalPayload(localId = localId, medDocFileUUID = uploadedMedDocUuid),
        status = LocalStatus.ERROR,
      )
      emit(Result.failure(e))
    }
  }

  private suspend fun FlowCollector<Result<Unit>>.sendMessage(
    payload: ConversationReuploadFilePayload,
    attachmentUuid: String,
  ) {
    // Failures are turned into an error status and a failure result instead of being rethrown, so
    // the caller's catch never sees them.
    try {
      val updatedEvent = dataSource.sendMessage(
        payload = ConversationMessagePayload(
          uuid = payload.conversationUUID,
          text = null,
          parentMessage = null,
          medDocUuid = attachmentUuid,
          localFileUri = payload.fileUri,
        ),
      )
      dataSource.sendConversationEvent(
        localId = payload.localEventId,
        conversationUuid = payload.conversationUUID,
        event = updatedEvent,
      )
      emit(Result.success(Unit))
    } catch (e: Exception) {
      dataSource.updateEventLocalStatus(
        payload = UpdateEventLocalPayload(
          localId = payload.localEventId,
          medDocFileUUID = attachmentUuid,
        ),
        status = LocalStatus.ERROR,
      )
      emit(Result.failure(e))
    }
  }
}
