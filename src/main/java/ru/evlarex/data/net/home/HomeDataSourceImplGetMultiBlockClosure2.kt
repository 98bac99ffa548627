/*
 * Suspend function object that requests the multi-block data through the owning
 * HomeDataSourceImpl's api on each invoke; it keeps no other state.
 */
package ru.evlarex.data.net.home

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.home.model.MultiBlockResponseDto

internal class HomeDataSourceImplGetMultiBlockClosure2(
    private val impl: HomeDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<MultiBlockResponseDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<MultiBlockResponseDto>> = impl.api.getMultiBlock()
}
