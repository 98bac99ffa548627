/*
 * Wraps the data source's getPartnerCards api call in a no-argument suspend function object, so
 * the fetch can be passed around and started later.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.PartnerDiscountCardsResponseDto

internal class TelemedDataSourceImplGetPartnersDiscountCardsClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<PartnerDiscountCardsResponseDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<PartnerDiscountCardsResponseDto>> {
        // Each invoke calls the api again and returns its Response as is.
        return dataSource.api.getPartnerCards()
    }
}
