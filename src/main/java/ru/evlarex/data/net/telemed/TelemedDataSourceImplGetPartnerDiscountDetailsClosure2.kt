/*
 * Holds the discount id given at construction and, on each invoke, requests that partner
 * discount's details through owner.api, returning the raw Response untouched.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.PartnerDiscountDetailsDto

internal class TelemedDataSourceImplGetPartnerDiscountDetailsClosure2(
  private val owner: TelemedDataSourceImpl,
  private val discountId: Int,
) : suspend () -> Response<ApiResponseDto<PartnerDiscountDetailsDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<PartnerDiscountDetailsDto>> {
    return owner.api.getPartnerDetails(discountId)
  }
}
