/*
 * Defers a custom-symptom search for the captured query string until invoke runs, then returns the
 * raw Retrofit response, leaving status and body handling to the caller.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SymptomatorSearchCustomSymptomsDto

internal class TelemedDataSourceImplSymptomatorSearchCustomClosure2(
  private val impl: TelemedDataSourceImpl,
  private val query: String
) : suspend () -> Response<ApiResponseDto<SymptomatorSearchCustomSymptomsDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<SymptomatorSearchCustomSymptomsDto>> {
    return impl.api.searchCustomSymptoms(query)
  }
}
