/*
 * Suspend function object whose invoke requests the home section list through impl.api and returns
 * the raw Retrofit Response.
 */
package ru.evlarex.data.net.home

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.home.model.HomeSectionsDto

internal class HomeDataSourceImplGetSectionsClosure2(
    private val impl: HomeDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<HomeSectionsDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<HomeSectionsDto>> = impl.api.getSections()
}
