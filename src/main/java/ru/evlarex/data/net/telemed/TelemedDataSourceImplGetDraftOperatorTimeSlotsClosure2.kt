/*
 * Defers the request for an operator's time slots within a given draft, holding the data source
 * and both ids until invoke runs.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.DraftOperatorTimeSlotsResultDto
import ru.evlarex.domain.telemed.model.GetDraftTimeSlotsParams

/** Получить слоты времени оператора для черновика. */
internal class TelemedDataSourceImplGetDraftOperatorTimeSlotsClosure2(
  private val dataSource: TelemedDataSourceImpl,
  private val params: GetDraftTimeSlotsParams,
) : suspend () -> Response<ApiResponseDto<DraftOperatorTimeSlotsResultDto>> {
  /**
   * Both ids come from the params captured at construction, so every invocation reuses the same
   * draft and operator pair.
   */
  override suspend fun invoke(): Response<ApiResponseDto<DraftOperatorTimeSlotsResultDto>> =
    dataSource.api.getDraftTimeSlots(params.draftId, params.operatorId)
}
