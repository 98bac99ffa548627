/*
 * Captures only the data source, and each invocation calls api.getBonusesPromoCodes and returns
 * its Response, whose body type is ApiResponseDto of BonusesPromoCodeDto.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.user.model.BonusesPromoCodeDto

internal class UserDataSourceImplGetBonusesPromoCodeClosure2(private val userDataSource: UserDataSourceImpl) : suspend () -> Response<ApiResponseDto<BonusesPromoCodeDto>> {
    override suspend operator fun invoke(): Response<ApiResponseDto<BonusesPromoCodeDto>>{
        return with(userDataSource) {
            api.getBonusesPromoCodes()
        }
    }
}
