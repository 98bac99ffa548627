package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.TariffsDto
import ru.evlarex.domain.payments.model.GetTariffsParams

/**
 * Api request for tariffs list.
 */
@Suppress("UtilityClassWithPublicConstructor", "Reformat")
internal class PaymentsDataSourceImplGetTariffsClosure2(
   private val dataSource: PaymentsDataSourceImpl,
   private val params: GetTariffsParams,
) : suspend () -> Response<ApiResponseDto<TariffsDto>> {

   /**
    * Request to get tariffs list from purchase system api; the promo code flags
    * are sent as [ApiBoolean] values.
    */
   override suspend operator fun invoke(): Response<ApiResponseDto<TariffsDto>> = with(params) {
      // The two promo code flags go through ApiBoolean.fromNullable, while every other field of
      // the params is passed unchanged.
      dataSource.api.getTariffs(
         promoCode = promoCode,
         applyPromoCode = ApiBoolean.fromNullable(applyPromoCode),
         forgetPromoCode = ApiBoolean.fromNullable(forgetPromoCode),
         promoCodeLifeTime = promocodeLifeTime,
         selectedTariffId = selectedTariffId,
         currency = currency?.value,
         extendedTariffUuid = extendedTariffUuid?.value,
      )
   }
}
