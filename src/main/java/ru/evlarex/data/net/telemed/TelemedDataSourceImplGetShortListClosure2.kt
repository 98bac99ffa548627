/*
 * Wraps the short-list request as a parameterless suspend function; each invocation makes a fresh
 * call and returns the raw Response unexamined.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionShortListDto

internal class TelemedDataSourceImplGetShortListClosure2(
    private val dataSource: TelemedDataSourceImpl
) : suspend () -> Response<ApiResponseDto<SubscriptionShortListDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<SubscriptionShortListDto>> =
        dataSource.api.getShortList()

}
