/*
 * Packages a receipt request as a suspend function object that holds the data source and the
 * payload. The api call is made only when invoke runs, and the raw Retrofit response is returned
 * without any status check.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.ReceiptResponseDto
import ru.evlarex.domain.payments.model.ReceiptPayload

/**
 * Api request for the receipt.
 */
@Suppress("UtilityClassWithPublicConstructor", "Reformat")
internal class PaymentsDataSourceImplGetReceiptClosure2(
   private val dataSource: PaymentsDataSourceImpl,
   private val payload: ReceiptPayload,
) : suspend () -> Response<ApiResponseDto<ReceiptResponseDto>> {

   /**
    * Requests the receipt for the tariffs and currency of the payload.
    */
   override suspend operator fun invoke(): Response<ApiResponseDto<ReceiptResponseDto>> = with(payload) {
      // Inside with(payload), both uuids are passed straight from the payload, while currency is
      // unwrapped to its value. A payload without a currency therefore sends null instead of
      // failing.
      dataSource.api.getReceipt(
         tariffUuid = tariffUuid,
         extendedTariffUuid = extendedTariffUuid,
         currency = currency?.value,
      )
   }
}
