/*
 * Packages a directory rename for executeWithResponse; renameDirectory throws BackendFailure when
 * the response yields no DirectoryInfoDto.
 */
package ru.evlarex.data.net.doc

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.doc.model.DirectoryInfoDto
import ru.evlarex.data.net.doc.model.RenameRequest
import ru.evlarex.domain.doc.model.DocumentRenamePayload

/** Deferred request renaming a directory. */
internal class DocumentsDataSourceImplRenameDirectoryClosure2(
  private val impl: DocumentsDataSourceImpl,
  private val payload: DocumentRenamePayload
) : suspend () -> Response<ApiResponseDto<DirectoryInfoDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<DirectoryInfoDto>> {
    // The id selects the directory, and the new name is the only argument of the request body.
    return impl.api.renameDirectory(
      directoryId = payload.id,
      request = RenameRequest(payload.name)
    )
  }
}
