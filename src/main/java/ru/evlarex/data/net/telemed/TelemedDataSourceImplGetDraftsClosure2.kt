/*
 * Wraps the parameterless chat-drafts request as a suspending function bound only to a data
 * source.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.DraftsResultDto

/** Получить список черновиков. */
internal class TelemedDataSourceImplGetDraftsClosure2(
  private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<DraftsResultDto>> {
  /**
   * No arguments are captured, so every invoke issues an identical request.
   */
  override suspend fun invoke(): Response<ApiResponseDto<DraftsResultDto>> =
    dataSource.api.getChatDrafts()
}
