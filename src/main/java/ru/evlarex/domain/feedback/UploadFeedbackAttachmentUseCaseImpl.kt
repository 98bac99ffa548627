/*
 * Uploads a file as a feedback message and mirrors it locally. A SENDING placeholder is saved
 * first. Progress from the upload callback is passed through a channel flow and stored per file
 * URI, and the finished upload replaces the placeholder. Any exception marks the placeholder ERROR
 * and emits a failure.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.feedback.model.FeedbackMessagePayload
import ru.evlarex.domain.feedback.model.FeedbackMessageUploadFilePayload
import ru.evlarex.domain.feedback.model.UpdateLocalFeedbackMessagePayload
import ru.evlarex.domain.telemed.model.LocalStatus

class UploadFeedbackAttachmentUseCaseImpl(
  val dataSource: FeedbackDataSource
) : FlowUseCaseImpl<FeedbackMessageUploadFilePayload, Unit>(), UploadFeedbackAttachmentUseCase {

  override fun createFlow(param: FeedbackMessageUploadFilePayload): Flow<Result<Unit>> = flow {
    // The placeholder has no text, only the file path and size, with the request UUID as its
    // conversation.
    val uploadingMessageId = dataSource.saveLocalEventAndGet(
      FeedbackMessagePayload(
        conversationUuid = param.requestUUID,
        message = null,
        filePath = param.fileUri,
        fileSize = param.fileSize
      ),
      LocalStatus.SENDING
    )
    try {
      channelFlow<FileUploadResult> {
        // Stops progress updates once the upload is done or the channel is closed
        var canceled = false

        val message = dataSource.uploadAttachment(param) {
          if (!canceled) {
            // trySend does not suspend inside the callback, and a failed send is dropped rather
            // than thrown.
            trySend(FileUploadResult.Progress(it))
          }
        }

        // This is set before the final result is sent so that no late progress item follows the
        // Attachment item.
        canceled = true
        trySend(FileUploadResult.Attachment(message))
        // Closes the channel after the final result so the collection completes.
        close()
        // channelFlow needs this call, and because the channel is already closed it returns at
        // once.
        awaitClose { canceled = true }
      }.collect { fileUploadResult ->
        when (fileUploadResult) {
          is FileUploadResult.Progress -> {
            dataSource.saveProgressFileUpload(
              progress = fileUploadResult.value,
              fileUri = param.fileUri
            )
          }
          is FileUploadResult.Attachment -> {
            // This makes the stored progress end at 100 even if the last callback reported less.
            dataSource.saveProgressFileUpload(
              progress = 100,
              fileUri = param.fileUri
            )
            dataSource.updateMessage(
              localId = uploadingMessageId,
              conversationUuid = param.requestUUID,
              message = fileUploadResult.message
            )
            emit(Result.success(Unit))
          }
        }
      }
    } catch (exception: Exception) {
      uploadingMessageId?.let {
        dataSource.updateLocalMessage(
          payload = UpdateLocalFeedbackMessagePayload(localId = it),
          status = LocalStatus.ERROR
        )
      }
      emit(Result.failure(exception))
    }
  }
}
