package ru.evlarex.data.net.feedback

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.upload.UploadFileRequestBody
import ru.evlarex.data.net.feedback.model.FeedbackMessageResponseDto
import ru.evlarex.domain.feedback.model.FeedbackMessageUploadFilePayload

/**
 * Uploads one file into a feedback request as multipart form data and reports progress as a
 * percentage through the callback.
 */
internal class FeedbackDataSourceImplUploadAttachmentClosure2(
  private val payload: FeedbackMessageUploadFilePayload,
  private val dataSource: FeedbackDataSourceImpl,
  private val callback: (percentage: Int) -> Unit,
) : suspend () -> Response<ApiResponseDto<FeedbackMessageResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<FeedbackMessageResponseDto>> {
    val uploadBody = UploadFileRequestBody(
      file = payload.fileToUpload,
      mediaType = payload.mediaType.toMediaType(),
      callback = CallbackForwarder(1) { callback(it as Int) },
    )
    // The part is named "files[]" and keeps the local file name as its filename.
    val filePart = MultipartBody.Part.createFormData("files[]", payload.fileToUpload.name, uploadBody)
    return dataSource.api.createMessageWithFiles(payload.requestUUID, listOf(filePart))
  }
}
