/*
 * Packages a file rename for executeWithResponse; renameFile maps the returned FileInfoDto to a
 * file that is never flagged as deleted.
 */
package ru.evlarex.data.net.doc

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.doc.model.FileInfoDto
import ru.evlarex.data.net.doc.model.RenameRequest
import ru.evlarex.domain.doc.model.DocumentRenamePayload

/** Deferred request renaming a file. */
internal class DocumentsDataSourceImplRenameFileClosure2(
  private val impl: DocumentsDataSourceImpl,
  private val payload: DocumentRenamePayload
) : suspend () -> Response<ApiResponseDto<FileInfoDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<FileInfoDto>> {
    // Takes the same DocumentRenamePayload as directory renames, so the id here is sent as fileId.
    return impl.api.renameFile(
      fileId = payload.id,
      request = RenameRequest(payload.name)
    )
  }
}
