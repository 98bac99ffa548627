/*
 * Captures a payment method id and, on each invocation, passes it to the api's
 * setDefaultPaymentMethod, returning the wrapped response with no mapping or error handling here.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.SetDefaultPaymentMethodDto

internal class PaymentsDataSourceImplSetDefaultPaymentMethodClosure2(
  private val dataSource: PaymentsDataSourceImpl,
  private val paymentMethodId: Int
) : suspend () -> Response<ApiResponseDto<SetDefaultPaymentMethodDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<SetDefaultPaymentMethodDto>> {
    return dataSource.api.setDefaultPaymentMethod(paymentMethodId)
  }
}
