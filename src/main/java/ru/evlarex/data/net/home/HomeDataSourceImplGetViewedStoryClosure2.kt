/*
 * Suspend function object that captures the nullable doctorId and clinicId. getViewedStory hands
 * it to executeWithResponse, and each invoke passes both ids by name to impl.api.getViewedStory.
 */
package ru.evlarex.data.net.home

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.home.model.ViewedStoryResponseDto

internal class HomeDataSourceImplGetViewedStoryClosure2(
    private val impl: HomeDataSourceImpl,
    private val doctorId: Int?,
    private val clinicId: Int?,
) : suspend () -> Response<ApiResponseDto<ViewedStoryResponseDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<ViewedStoryResponseDto>> {
        return impl.api.getViewedStory(doctorId = doctorId, clinicId = clinicId)
    }
}
