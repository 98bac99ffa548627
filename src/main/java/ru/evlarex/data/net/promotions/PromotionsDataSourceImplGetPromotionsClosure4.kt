/*
 * A suspend function object that takes no arguments and is declared to return a Retrofit Response
 * carrying an ApiResponseDto of a promotion list.
 */
package ru.evlarex.data.net.promotions

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.promotions.model.PromotionListResponseDto

internal class PromotionsDataSourceImplGetPromotionsClosure4 :
  suspend () -> Response<ApiResponseDto<PromotionListResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<PromotionListResponseDto>> {
    throw NullPointerException()
  }
}
