/*
 * Captures the owner so the operator specialities request can run later as an argument-free
 * suspend call; invoke sends no parameters and returns the api's Response as is.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.TelemedOperatorSpecialitiesResultDto

internal class TelemedDataSourceImplGetOperatorsSpecialitiesClosure2(
  private val owner: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<TelemedOperatorSpecialitiesResultDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<TelemedOperatorSpecialitiesResultDto>> {
    return owner.api.getOperatorSpecialities()
  }
}
