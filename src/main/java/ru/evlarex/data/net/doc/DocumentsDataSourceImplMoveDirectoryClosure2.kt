/*
 * Packages a directory move for executeWithResponse; moveDirectory maps the returned
 * DirectoryInfoDto to a Directory.
 */
package ru.evlarex.data.net.doc

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.doc.model.DirectoryInfoDto
import ru.evlarex.data.net.doc.model.DirectoryRequest
import ru.evlarex.domain.doc.model.DirectoryMovePayload

/** Deferred request moving a directory into another one. */
internal class DocumentsDataSourceImplMoveDirectoryClosure2(
  private val impl: DocumentsDataSourceImpl,
  private val payload: DirectoryMovePayload
) : suspend () -> Response<ApiResponseDto<DirectoryInfoDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<DirectoryInfoDto>> {
    // The moved directory's id goes as directoryId, and the target id is wrapped in
    // DirectoryRequest, the same body type that moveFile sends.
    return impl.api.moveDirectory(
      directoryId = payload.dirId,
      request = DirectoryRequest(payload.directoryToId)
    )
  }
}
