/*
 * Implements one symptomator file upload as a suspend function object: invoke wraps the payload's
 * file and media type in an upload request body, places it in a multipart part, and sends it with
 * the payload's profile id through impl.api.
 */
package ru.evlarex.data.net.telemed

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.upload.UploadFileRequestBody
import ru.evlarex.data.net.telemed.model.ConversationAttachmentDto
import ru.evlarex.domain.telemed.model.SymptomatorUploadFilePayload

// Sends the payload's file as the multipart part "file" to the symptomator upload endpoint.
internal class TelemedDataSourceImplUploadSymptomatorFileClosure2(
  private val payload: SymptomatorUploadFilePayload,
  private val impl: TelemedDataSourceImpl
) : suspend () -> Response<ApiResponseDto<ConversationAttachmentDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<ConversationAttachmentDto>> {
    val path = payload.file
    // Yields null instead of throwing if the media type string cannot be parsed.
    val mediaType = payload.mediaType.toMediaTypeOrNull()
    val requestBody = UploadFileRequestBody(
      file = path,
      mediaType = mediaType,
      callback = UploadFileRequestBody.configSettings
    )
    val multipart = MultipartBody.Part.createFormData(
      name = "file",
      filename = path.name,
      body = requestBody
    )
    return impl.api.uploadSymptomatorFile(payload.profileId, multipart)
  }
}
