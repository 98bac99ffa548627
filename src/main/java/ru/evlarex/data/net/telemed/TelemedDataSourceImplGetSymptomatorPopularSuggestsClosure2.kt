/*
 * Holds a symptomator type together with the data source. When invoked, it requests the popular
 * suggestions for that type and returns the raw Retrofit response.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SymptomatorPopularDto
import ru.evlarex.data.net.telemed.model.toPopularTypeValue
import ru.evlarex.domain.telemed.model.SymptomatorType

internal class TelemedDataSourceImplGetSymptomatorPopularSuggestsClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val type: SymptomatorType,
) : suspend () -> Response<ApiResponseDto<SymptomatorPopularDto>> {
    /**
     * The type is converted to its api value on every invocation, not at construction.
     */
    override suspend operator fun invoke(): Response<ApiResponseDto<SymptomatorPopularDto>> =
        dataSource.api.getSymptomatorPopular(type = type.toPopularTypeValue())
}
