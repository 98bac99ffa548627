/*
 * Wraps the mini-reviews request as an argument-free suspend function: each invoke reads owner.api
 * at call time and returns its raw Response unchanged.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionMiniReviewsDto

internal class TelemedDataSourceImplGetMiniReviewsClosure2(
  private val owner: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<SubscriptionMiniReviewsDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<SubscriptionMiniReviewsDto>> {
    return owner.api.getMiniReviews()
  }
}
