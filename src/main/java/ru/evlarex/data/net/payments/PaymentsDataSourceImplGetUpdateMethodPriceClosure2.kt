/*
 * Wraps the method-save-price request as a suspend function object holding the data source. Invoke
 * runs the api call and passes the Retrofit response back unchanged.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.UpdateMethodSavePriceResponse

/**
 * Takes no payload, so every invocation sends the same request with no caller-supplied parameters.
 */
@Suppress("UtilityClassWithPublicConstructor", "Reformat")
internal class PaymentsDataSourceImplGetUpdateMethodPriceClosure2(
   private val dataSource: PaymentsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<UpdateMethodSavePriceResponse>> {

   /**
    * Loads the price for the update method.
    */
   override suspend operator fun invoke(): Response<ApiResponseDto<UpdateMethodSavePriceResponse>> =
      dataSource.api.getMethodSavePrice()
}
