/*
 * Wraps a points-history request as a suspending no-argument function, so the api call runs only
 * when it is invoked, using the page values captured at construction.
 */
package ru.evlarex.data.net.user

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiPagingParams
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.PagedResultDto
import ru.evlarex.data.net.user.model.PointsTransactionDto
import ru.evlarex.domain.paging.PagedExtendedParams

internal class UserDataSourceImplGetUserPointsHistoryClosure2(
    private val dataSource: UserDataSourceImpl,
    private val params: PagedExtendedParams<*>,
) : suspend () -> Response<ApiResponseDto<PagedResultDto<PointsTransactionDto>>> {

    /**
     * Page and page size pass into ApiPagingParams unchanged, with no bounds check here.
     */
    override suspend fun invoke(): Response<ApiResponseDto<PagedResultDto<PointsTransactionDto>>> =
        dataSource.api.getPointsHistory(ApiPagingParams(page = params.page, perPage = params.pageSize))
}
