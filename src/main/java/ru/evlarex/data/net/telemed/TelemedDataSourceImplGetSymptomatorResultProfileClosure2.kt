/*
 * Wraps the symptomator profile-result request for the stored id as a suspend lambda; calling it
 * returns the API's Retrofit response exactly as received, with no unwrapping.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SymptomatorResultProfileDto

internal class TelemedDataSourceImplGetSymptomatorResultProfileClosure2(
  private val dataSource: TelemedDataSourceImpl,
  private val id: Int,
) : suspend () -> Response<ApiResponseDto<SymptomatorResultProfileDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<SymptomatorResultProfileDto>> =
    dataSource.api.getSymptomatorProfileResult(id)
}
