/*
 * Packages the request for the operators available to one draft as a suspending no-argument
 * function over a data source and a draft id.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.DraftDoctorsDto

/** Получить список операторов для конкретного черновика. */
internal class TelemedDataSourceImplGetDraftOperatorsClosure2(
  private val dataSource: TelemedDataSourceImpl,
  private val draftId: Int,
) : suspend () -> Response<ApiResponseDto<DraftDoctorsDto>> {
  /**
   * Returns the raw Response, with draftId fixed at construction.
   */
  override suspend fun invoke(): Response<ApiResponseDto<DraftDoctorsDto>> =
    dataSource.api.getDraftOperators(draftId)
}
