/*
 * Retries the upload of a locally stored feedback attachment. It marks the local message SENDING,
 * uploads the file through the data source while storing progress per file URI, and on success
 * replaces the local message with the uploaded one. A channelFlow turns the upload's progress
 * callback into an ordered stream of FileUploadResult values that the outer flow collects. Any
 * exception marks the message ERROR and is emitted as a failed Result rather than thrown.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.feedback.model.FeedbackMessageReuploadFilePayload
import ru.evlarex.domain.feedback.model.FeedbackMessageUploadFilePayload
import ru.evlarex.domain.feedback.model.UpdateLocalFeedbackMessagePayload
import ru.evlarex.domain.telemed.model.LocalStatus

class ReuploadLocalFeedbackAttachmentUseCaseImpl(
  private val dataSource: FeedbackDataSource
) : FlowUseCaseImpl<FeedbackMessageReuploadFilePayload, Unit>(), ReuploadLocalFeedbackAttachmentUseCase {

  override fun createFlow(param: FeedbackMessageReuploadFilePayload): Flow<Result<Unit>> {
    return flow {
      // The status is set before uploading, so the message already shows as sending while progress
      // values are being stored.
      dataSource.updateLocalMessage(UpdateLocalFeedbackMessagePayload(param.localMessageId), LocalStatus.SENDING)
      // The reupload fields are copied one to one, and the final argument is passed as null.
      val uploadPayload = FeedbackMessageUploadFilePayload(
        param.fileToUpload,
        param.mediaType,
        param.ext,
        param.fileUri,
        param.requestUUID,
        null
      )
      try {
        val uploadingFlow = channelFlow {
          // Progress updates are dropped once the uploaded attachment has been received
          var isUploaded = false
          val message = dataSource.uploadAttachment(uploadPayload) { progress ->
            if (!isUploaded) trySend(FileUploadResult.Progress(progress))
          }
          isUploaded = true
          trySend(FileUploadResult.Attachment(message))
          // Closes the channel after the final result so the collection completes; the close
          // handler also stops further progress sends.
          close()
          awaitClose { isUploaded = true }
        }
        uploadingFlow
          .collect { result ->
            when (result) {
              is FileUploadResult.Progress -> {
                // Progress is keyed by the file URI, so each file's value is stored separately.
                dataSource.saveProgressFileUpload(result.value, param.fileUri)
              }
              is FileUploadResult.Attachment -> {
                // The stored progress is set to 100 on completion, even if the last callback
                // reported less.
                dataSource.saveProgressFileUpload(100, param.fileUri)
                // The local message is located by its local id and request UUID and then
                // overwritten with the message returned by the upload.
                dataSource.updateMessage(param.localMessageId, param.requestUUID, result.message)
                emit(Result.success(Unit))
              }
            }
          }
      } catch (e: Exception) {
        // Failures from the upload and from the data source calls during collection all end here.
        dataSource.updateLocalMessage(UpdateLocalFeedbackMessagePayload(param.localMessageId), LocalStatus.ERROR)
        emit(Result.failure(e))
      }
    }
  }
}
