/*
 * Uploads one file as a multipart form part. Invoke wraps the payload's file in an
 * UploadFileRequestBody, names the part, and sends it through healthTrackerApi.
 */
package ru.evlarex.data.net.healthtracker

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.upload.UploadFileRequestBody
import ru.evlarex.data.net.healthtracker.model.HealthTrackerFileDto
import ru.evlarex.domain.healthtracker.model.HTUploadFilePayload

internal class HealthTrackerDataSourceImplUploadFileClosure2(
  private val payload: HTUploadFilePayload,
  private val dataSource: HealthTrackerDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<HealthTrackerFileDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<HealthTrackerFileDto>> {
    // An unparsable mediaType string gives a null media type instead of throwing, because
    // toMediaTypeOrNull returns null.
    val body = UploadFileRequestBody(
      file = payload.file,
      mediaType = payload.mediaType.toMediaTypeOrNull(),
      callback = UploadFileRequestBody.configSettings
    )
    // The form field is named "file", and the uploaded filename is the file's own name.
    val part = MultipartBody.Part.createFormData(
      name = "file",
      filename = payload.file.name,
      body = body
    )
    return dataSource.healthTrackerApi.uploadFile(part)
  }
}
