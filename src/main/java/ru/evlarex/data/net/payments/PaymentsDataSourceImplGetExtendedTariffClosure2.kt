package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.ExtendedTariffDto
import ru.evlarex.domain.payments.model.GetExtendedTariffPayload

/**
 * Api request for the extended tariff.
 */
@Suppress("UtilityClassWithPublicConstructor", "Reformat")
internal class PaymentsDataSourceImplGetExtendedTariffClosure2(
   private val dataSource: PaymentsDataSourceImpl,
   private val payload: GetExtendedTariffPayload,
) : suspend () -> Response<ApiResponseDto<ExtendedTariffDto>> {

   /**
    * Requests the extended tariff; the tariff uuid is always sent as `null`.
    */
   override suspend operator fun invoke(): Response<ApiResponseDto<ExtendedTariffDto>> = dataSource.api.getExtendedTariff(
      currency = payload.currency,
   )
}
