/*
 * Declares the Retrofit endpoints for onboarding: fetching a configuration, city placements, city
 * elements, found entities and popular searches, saving the user's answers and checking an email.
 * Every method is a suspend call returning the raw Retrofit Response, so non-2xx statuses reach
 * the caller as a Response rather than as an exception.
 */
package ru.evlarex.data.net.onboarding

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.onboarding.model.GetOnboardingResultDto
import ru.evlarex.data.net.onboarding.model.OnboardingCityElementsDto
import ru.evlarex.data.net.onboarding.model.OnboardingFoundEntitiesDto
import ru.evlarex.data.net.onboarding.model.OnboardingPopularSearchResultDto
import ru.evlarex.data.net.placements.PlacementsDto

interface OnboardingApi {

	/**
	 * Retrofit leaves a null source_flow out of the URL entirely, and the same holds for the
	 * nullable ids and query below.
	 */
	@GET("onboardings")
	suspend fun getOnboarding(
		@Query("data") data: String,
		@Query("source_flow") sourceFlow: String?
	): Response<ApiResponseDto<GetOnboardingResultDto>>

	@GET("onboardings/city-placements")
	suspend fun getCityPlacements(@Query("city_id") cityId: Int): Response<ApiResponseDto<PlacementsDto>>

	@GET("onboardings/city-elements")
	suspend fun getCityElements(@Query("city_id") cityId: Int): Response<ApiResponseDto<OnboardingCityElementsDto>>

	@GET("onboardings/found-entities")
	suspend fun getFoundEntities(
		@Query("city_id") cityId: Int,
		@Query("service_id") serviceId: Int?,
		@Query("speciality_id") specialityId: Int?
	): Response<ApiResponseDto<OnboardingFoundEntitiesDto>>

	@GET("onboardings/popular-search")
	suspend fun getPopularSearch(
		@Query("city_id") cityId: Int,
		@Query("query") query: String?
	): Response<ApiResponseDto<OnboardingPopularSearchResultDto>>

	@PUT("onboardings/user")
	suspend fun putOnboardingUser(@Body body: HashMap<String, Any>): Response<ResponseBody>

	/**
	 * With encoded = true, Retrofit puts the email into the URL as given, without percent-encoding
	 * it.
	 */
	@GET("check-email")
	suspend fun checkEmail(@Query(value = "email", encoded = true) email: String): Response<ResponseBody>
}
