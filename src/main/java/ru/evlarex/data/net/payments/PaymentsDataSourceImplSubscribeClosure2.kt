/*
 * Builds the payment data for a subscription purchase from a domain payload when invoked, then
 * calls the api's subscribe with both tariff identifiers and that data.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.PaymentDataRequestDto
import ru.evlarex.data.net.payments.model.TransactionResponseDto
import ru.evlarex.domain.payments.model.PaymentPayload

internal class PaymentsDataSourceImplSubscribeClosure2(
  private val dataSource: PaymentsDataSourceImpl,
  private val payload: PaymentPayload
) : suspend () -> Response<ApiResponseDto<TransactionResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<TransactionResponseDto>> {
    // Only the payment method type is converted, through paymentTypeToDto; the method id and
    // currency are passed on unchanged.
    val paymentData = PaymentDataRequestDto(
      paymentMethodType = paymentTypeToDto(payload.paymentMethodType),
      paymentMethodId = payload.paymentMethodId,
      currency = payload.currency
    )
    return dataSource.api.subscribe(
      tariffUuid = payload.tariffUuid,
      extendedTariffUuid = payload.extendedTariffUuid,
      paymentPayload = paymentData
    )
  }
}
