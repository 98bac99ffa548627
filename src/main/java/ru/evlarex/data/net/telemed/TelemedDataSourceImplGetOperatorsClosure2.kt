/*
 * Builds the operators slider request from a domain GetOperatorsParam captured at construction.
 * invoke converts the domain status into its DTO counterpart, then forwards the status, limit and
 * speciality type to owner.api as raw values.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.OperatorsDataDto
import ru.evlarex.data.net.telemed.model.OperatorsStatusDto
import ru.evlarex.domain.telemed.model.GetOperatorsParam
import ru.evlarex.domain.telemed.model.OperatorsStatus

internal class TelemedDataSourceImplGetOperatorsClosure2(
  private val owner: TelemedDataSourceImpl,
  private val param: GetOperatorsParam,
) : suspend () -> Response<ApiResponseDto<OperatorsDataDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<OperatorsDataDto>> {
    val status: OperatorsStatusDto
    val api = owner.api
    // The when is used as an expression and covers both OperatorsStatus values, so adding a new
    // status stops compilation here until it gets a DTO mapping.
    status = when (param.status) {
      OperatorsStatus.ONLINE -> {
        OperatorsStatusDto.ONLINE
      }

      OperatorsStatus.OFFLINE -> {
        OperatorsStatusDto.OFFLINE
      }
    }
    return api.getOperatorsSlider(
        status = status.value,
        limit = param.limit,
        specialityType = param.specialityType.value,
        ageType = ApiAgeType.toValue(null),
    )
  }
}
