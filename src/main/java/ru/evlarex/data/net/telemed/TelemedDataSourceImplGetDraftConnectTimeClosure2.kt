/*
 * Binds a draft id to a suspending call that fetches the operator connection time stored for that
 * existing draft.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.DraftConnectTimeDataDto

/** Получить данные о времени подключения оператора в имеющемся черновике. */
internal class TelemedDataSourceImplGetDraftConnectTimeClosure2(
  private val dataSource: TelemedDataSourceImpl,
  private val draftId: Int,
) : suspend () -> Response<ApiResponseDto<DraftConnectTimeDataDto>> {
  /**
   * draftId is forwarded unchecked, and any error status stays in the returned Response for the
   * caller.
   */
  override suspend fun invoke(): Response<ApiResponseDto<DraftConnectTimeDataDto>> =
    dataSource.api.getDraftConnectTime(draftId)
}
