/*
 * Uploads one conversation attachment when invoke runs. The payload's file is wrapped in an
 * UploadFileRequestBody with its media type and a progress callback, placed in a multipart form
 * part, and sent for the payload's conversation UUID.
 */
package ru.evlarex.data.net.telemed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.upload.UploadFileRequestBody
import ru.evlarex.data.net.feedback.CallbackForwarder
import ru.evlarex.data.net.telemed.model.ConversationAttachmentDto
import ru.evlarex.domain.telemed.model.ConversationUploadFilePayload

internal class TelemedDataSourceImplUploadAttachmentClosure2(
  private val payload: ConversationUploadFilePayload,
  private val impl: TelemedDataSourceImpl,
  private val callback: (percentage: Int) -> Unit
) : suspend () -> Response<ApiResponseDto<ConversationAttachmentDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<ConversationAttachmentDto>> {
    // OkHttp's toMediaType throws if payload.mediaType is not a valid media type string, before
    // any request is made. Forwarded progress values are cast to Int before they reach callback.
    val uploadBody = UploadFileRequestBody(
      file = payload.fileToUpload,
      mediaType = payload.mediaType.toMediaType(),
      callback = CallbackForwarder(1) { callback(it as Int) }
    )
    // The part is named "file" and uses the file's own name as its filename in the form data.
    val uploadBodyPart = MultipartBody.Part.createFormData("file", payload.fileToUpload.name, uploadBody)
    return impl.api.uploadConversationFile(uuid = payload.conversationUUID, filePart = uploadBodyPart)
  }
}
