/*
 * Keeps the target group string as given and forwards it to updateTargetGroup on each invocation;
 * nothing here checks it, so an empty value reaches the api as is.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.TargetGroupDto

internal class PaymentsDataSourceImplSetTargetGroupClosure2(
  private val dataSource: PaymentsDataSourceImpl,
  private val targetGroup: String
) : suspend () -> Response<ApiResponseDto<TargetGroupDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<TargetGroupDto>> {
    return dataSource.api.updateTargetGroup(targetGroup)
  }
}
