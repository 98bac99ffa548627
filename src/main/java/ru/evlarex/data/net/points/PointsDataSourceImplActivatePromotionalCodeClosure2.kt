/*
 * Packages a promo-code activation request as a parameterless suspend function that a caller can
 * run later.
 */
package ru.evlarex.data.net.points

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.points.model.PointsLeftDto
import ru.evlarex.data.net.points.model.PromocodeRequestBody

internal class PointsDataSourceImplActivatePromotionalCodeClosure2(
    private val dataSource: PointsDataSourceImpl,
    private val promocode: String
) : suspend () -> Response<ApiResponseDto<PointsLeftDto>> {
  /**
   * Every invocation sends a fresh request, with the code wrapped in a request body.
   */
  override suspend fun invoke(): Response<ApiResponseDto<PointsLeftDto>> =
      dataSource.api.activatePromotionalCode(promocode = PromocodeRequestBody(promocode))
}
