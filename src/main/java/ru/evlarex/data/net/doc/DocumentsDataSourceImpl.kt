package ru.evlarex.data.net.doc

import okhttp3.ResponseBody
import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.doc.model.AppointmentNameDto
import ru.evlarex.data.net.doc.model.DirectoryInfoDto
import ru.evlarex.data.net.doc.model.DocumentsResponseDto
import ru.evlarex.data.net.doc.model.FileInfoDto
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.model.DirectoryMovePayload
import ru.evlarex.domain.doc.model.DocumentRenamePayload
import ru.evlarex.domain.doc.model.DocumentsPayload
import ru.evlarex.domain.doc.model.FileMovePayload
import ru.evlarex.domain.doc.model.GenerateFileNamePayload

/**
 * Every method wraps its arguments in a closure object and invokes it at once, so each call builds
 * and sends exactly one request through api. The Response is returned as is; HTTP errors are not
 * thrown or unwrapped here and are left to the caller.
 */
internal class DocumentsDataSourceImpl(
  internal val api: DocumentsApi
) : DocumentsDataSource {

  /**
   * Sorting fields of the payload are translated to API values inside the closure, not here.
   */
  override suspend fun getDocumentsInDirectory(payload: DocumentsPayload): Response<ApiResponseDto<DocumentsResponseDto>> {
    return DocumentsDataSourceImplGetDocumentsInDirectoryClosure2(this, payload).invoke()
  }

  /**
   * The body stays a raw ResponseBody, so the caller is responsible for reading and closing it.
   */
  override suspend fun downloadFile(path: String): Response<ResponseBody> {
    return DocumentsDataSourceImplDownloadFileClosure2(this, path).invoke()
  }

  override suspend fun generateFileName(payload: GenerateFileNamePayload): Response<ApiResponseDto<AppointmentNameDto>> {
    return DocumentsDataSourceImplGenerateFileNameClosure2(this, payload).invoke()
  }

  override suspend fun moveDirectory(payload: DirectoryMovePayload): Response<ApiResponseDto<DirectoryInfoDto>> {
    return DocumentsDataSourceImplMoveDirectoryClosure2(this, payload).invoke()
  }

  override suspend fun moveFile(payload: FileMovePayload): Response<ApiResponseDto<FileInfoDto>> {
    return DocumentsDataSourceImplMoveFileClosure2(this, payload).invoke()
  }

  override suspend fun renameDirectory(payload: DocumentRenamePayload): Response<ApiResponseDto<DirectoryInfoDto>> {
    return DocumentsDataSourceImplRenameDirectoryClosure2(this, payload).invoke()
  }

  override suspend fun renameFile(payload: DocumentRenamePayload): Response<ApiResponseDto<FileInfoDto>> {
    return DocumentsDataSourceImplRenameFileClosure2(this, payload).invoke()
  }

  /**
   * The result is typed Response<*>, so callers can check only status and headers, not a typed
   * body.
   */
  override suspend fun deleteFile(path: String): Response<*> {
    return DocumentsDataSourceImplDeleteFileClosure2(this, path).invoke()
  }
}
