package ru.evlarex.data.net.home

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.home.model.HomeSectionsDto
import ru.evlarex.data.net.home.model.MultiBlockResponseDto
import ru.evlarex.data.net.home.model.PromotionsHomeDto
import ru.evlarex.data.net.home.model.ServiceRecommendationsDto
import ru.evlarex.data.net.home.model.SubscriptionRecommendationResponse
import ru.evlarex.data.net.home.model.ViewedStoryResponseDto
import ru.evlarex.domain.promotions.model.PromotionsPayload

/**
 * Each call builds a fresh closure object over this instance and invokes it at once, so no state
 * is kept between calls and every call reaches the api anew.
 */
internal class HomeDataSourceImpl(
    internal val api: HomeApi,
) {

    suspend fun getMultiBlock(): Response<ApiResponseDto<MultiBlockResponseDto>> =
        HomeDataSourceImplGetMultiBlockClosure2(this)()

    /**
     * The payload is captured as given; only its isRecommended flag reaches the request.
     */
    suspend fun getPromotions(payload: PromotionsPayload): Response<ApiResponseDto<PromotionsHomeDto>> {
        return HomeDataSourceImplGetPromotionsClosure2(this, payload)()
    }

    suspend fun getRecommendations(): Response<ApiResponseDto<ServiceRecommendationsDto>> =
        HomeDataSourceImplGetRecommendationsClosure2(this)()

    suspend fun getSections(): Response<ApiResponseDto<HomeSectionsDto>> =
        HomeDataSourceImplGetSectionsClosure2(this)()

    suspend fun getSubscriptionRecommendations(): Response<ApiResponseDto<SubscriptionRecommendationResponse>> =
        HomeDataSourceImplGetSubscriptionRecommendationsClosure2(this)()

    /**
     * Both arguments may be null and are passed on unchanged, leaving any default to the api call.
     */
    suspend fun getViewedStory(
        storyId: Int?,
        pageSize: Int?,
    ): Response<ApiResponseDto<ViewedStoryResponseDto>> {
        return HomeDataSourceImplGetViewedStoryClosure2(this, storyId, pageSize)()
    }
}
