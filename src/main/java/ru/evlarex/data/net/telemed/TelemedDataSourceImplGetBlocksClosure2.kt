/*
 * Binds a page type and, when invoked, fetches that page's blocks from the api, returning the
 * Retrofit response wrapping ApiResponseDto directly.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.BlocksResponseDto
import ru.evlarex.domain.telemed.model.PageType

internal class TelemedDataSourceImplGetBlocksClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val pageType: PageType,
) : suspend () -> Response<ApiResponseDto<BlocksResponseDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<BlocksResponseDto>> =
        dataSource.api.getPageBlocks(
            page = pageType.value,
        )
}
