/*
 * Keeps a promo id and, when invoked, fetches the matching partner promo code through owner.api;
 * the Response comes back unchanged, so checking for success is left to the caller.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.PartnerDiscountDetailsPromoCodeResponseDto

internal class TelemedDataSourceImplGetPartnerDiscountDetailsPromoCodeClosure2(
  private val owner: TelemedDataSourceImpl,
  private val promoId: Int,
) : suspend () -> Response<ApiResponseDto<PartnerDiscountDetailsPromoCodeResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<PartnerDiscountDetailsPromoCodeResponseDto>> {
    return owner.api.getPartnerPromoCode(promoId)
  }
}
