/*
 * Turns a DocumentsPayload into a getDirectory call, translating the domain sort field and
 * direction into the value strings of the DTO enums; getDocuments runs it and maps the response.
 */
package ru.evlarex.data.net.doc

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.doc.model.DocumentsResponseDto
import ru.evlarex.data.net.doc.model.OrderByDto
import ru.evlarex.data.net.doc.model.SortByDto
import ru.evlarex.domain.doc.model.DocumentsPayload
import ru.evlarex.domain.doc.model.SortBy
import ru.evlarex.domain.doc.model.SortOrder

/** Deferred request listing the documents of a directory with the requested sorting. */
internal class DocumentsDataSourceImplGetDocumentsInDirectoryClosure2(
  private val impl: DocumentsDataSourceImpl,
  private val payload: DocumentsPayload
) : suspend () -> Response<ApiResponseDto<DocumentsResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<DocumentsResponseDto>> {
    // Both when expressions are exhaustive over the domain enums, so adding a SortBy or SortOrder
    // constant stops compilation until a mapping is added here.
    return impl.api.getDirectory(
      directoryId = payload.dirId,
      sortBy = when (payload.sortParams.sortBy) {
        SortBy.NAME -> SortByDto.NAME.value
        SortBy.DATE -> SortByDto.DATE.value
      },
      orderBy = when (payload.sortParams.sortOrder) {
        SortOrder.ASC -> OrderByDto.ASC.value
        SortOrder.DESC -> OrderByDto.DESC.value
      }
    )
  }
}
