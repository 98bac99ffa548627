package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.PaymentMethodsResponseDto

/**
 * Query api for payment methods.
 */
@Suppress("UtilityClassWithPublicConstructor", "Reformat")
internal class PaymentsDataSourceImplGetSavedPaymentMethodsClosure2(
   private val dataSource: PaymentsDataSourceImpl,
   private val currency: String?,
) : suspend () -> Response<ApiResponseDto<PaymentMethodsResponseDto>> {

   /**
    * Request to get payment methods list from purchase system api.
    */
   override suspend operator fun invoke(): Response<ApiResponseDto<PaymentMethodsResponseDto>> =
      dataSource.api.getPaymentMethods(currency = currency)
}
