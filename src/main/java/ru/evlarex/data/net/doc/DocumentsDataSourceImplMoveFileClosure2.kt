package ru.evlarex.data.net.doc

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.doc.model.DirectoryRequest
import ru.evlarex.data.net.doc.model.FileInfoDto
import ru.evlarex.domain.doc.model.FileMovePayload

/** Deferred request moving a file into another directory. */
internal class DocumentsDataSourceImplMoveFileClosure2(
  private val impl: DocumentsDataSourceImpl,
  private val payload: FileMovePayload
) : suspend () -> Response<ApiResponseDto<FileInfoDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<FileInfoDto>> {
    // The target directory id travels in a DirectoryRequest, the same body that moveDirectory
    // sends.
    return impl.api.moveFile(
      fileId = payload.fileId,
      request = DirectoryRequest(payload.directoryToId)
    )
  }
}
