/*
 * Turns an UploadFilePayload into multipart parts and returns the documents API's upload response
 * when invoked. The file and name parts are always built, while the directory, appointment and
 * receipt parts are null unless the payload supplies them.
 */
package ru.evlarex.data.net.doc

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.doc.model.FileInfoDto
import ru.evlarex.domain.doc.model.UploadFilePayload

// Builds the multipart parts for a document upload and sends them through the documents API
internal class DocumentsDataSourceImplUploadFileClosure2(
  private val payload: UploadFilePayload,
  private val impl: DocumentsDataSourceImpl
) : suspend () -> Response<ApiResponseDto<FileInfoDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<FileInfoDto>> {
    // The extension is matched ignoring case, so "PDF" gives application/pdf, and any extension
    // other than pdf or png is sent as image/jpeg.
    val mimeType = when (payload.ext.lowercase()) {
      "pdf" -> "application/pdf"
      "png" -> "image/png"
      else -> "image/jpeg"
    }

    val requestBody = payload.fileToUpload.asRequestBody(mimeType.toMediaType())
    // The filename sent is the local file's name, while payload.name travels separately in the
    // "name" part.
    val multipartFile = MultipartBody.Part.createFormData("file", payload.fileToUpload.name, requestBody)

    // A blank or empty directory id becomes null, so no directory_id part is built.
    val multipartDirId = payload.directoryId
      .takeUnless(String::isBlank)
      ?.let { MultipartBody.Part.createFormData("directory_id", it) }

    val multipartAppId = payload.appointmentId
      ?.let { MultipartBody.Part.createFormData("appointment_id", it.toString()) }

    val multipartName = MultipartBody.Part.createFormData("name", payload.name)

    // A null isReceipt gives no part; otherwise the flag is sent as ApiBoolean's string form.
    val multipartReceipt = payload.isReceipt
      ?.let { ApiBoolean.fromNullable(it).toString() }
      ?.let { MultipartBody.Part.createFormData("is_receipt", it) }

    return impl.api.uploadFile(
      directoryId = multipartDirId,
      appointmentId = multipartAppId,
      name = multipartName,
      filePart = multipartFile,
      isReceipt = multipartReceipt
    )
  }
}
