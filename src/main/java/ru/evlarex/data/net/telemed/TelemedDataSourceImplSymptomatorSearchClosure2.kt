/*
 * Wraps one symptom search as a suspend function object. The impl and payload are captured when
 * the object is built, and nothing is sent until invoke runs, which returns the raw Retrofit
 * response for the caller to check.
 */
package ru.evlarex.data.net.telemed

import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SymptomatorSearchSuggestDto
import ru.evlarex.data.net.telemed.model.toPopularTypeValue
import ru.evlarex.domain.telemed.model.SearchSymptomsPayload
import retrofit2.Response

internal class TelemedDataSourceImplSymptomatorSearchClosure2(
  private val impl: TelemedDataSourceImpl,
  private val payload: SearchSymptomsPayload
) : suspend () -> Response<ApiResponseDto<List<SymptomatorSearchSuggestDto>>> {
  override suspend fun invoke(): Response<ApiResponseDto<List<SymptomatorSearchSuggestDto>>> {
    // Only type and onlyFilterType are converted before the call; the other payload fields pass
    // through unchanged.
    return impl.api.searchSymptomators(
      term = payload.term,
      symptomatorProfileId = payload.symptomatorProfileId,
      symptomIds = payload.symptomIds,
      type = payload.type.toPopularTypeValue(),
      onlyFilterType = ApiBoolean.fromNullable(payload.onlyFilterType)
    )
  }
}
