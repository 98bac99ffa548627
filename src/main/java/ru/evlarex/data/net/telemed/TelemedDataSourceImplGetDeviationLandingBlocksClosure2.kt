/*
 * Holds a data source and deviation parameters as a suspending no-argument function, so the
 * subscription landing-blocks request can be passed around and run later; each invoke calls the
 * API again.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.DeviationSubscriptionLandingBlocksDto
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams

/** Получить блоки посадочного экрана подписки. */
internal class TelemedDataSourceImplGetDeviationLandingBlocksClosure2(
  private val dataSource: TelemedDataSourceImpl,
  private val params: DiaryDeviationParams,
) : suspend () -> Response<ApiResponseDto<DeviationSubscriptionLandingBlocksDto>> {
  /**
   * Sends diaryId, normId and deviationId by name; segmentId and deviationUuid are left out,
   * unlike the indicator-info request.
   */
  override suspend fun invoke(): Response<ApiResponseDto<DeviationSubscriptionLandingBlocksDto>> =
    dataSource.api.getDeviationSubscriptionBlocks(
      diaryId = params.diaryId,
      normId = params.normId,
      deviationId = params.deviationId,
    )
}
