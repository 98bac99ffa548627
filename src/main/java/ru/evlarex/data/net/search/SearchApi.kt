/*
 * Declares the search HTTP endpoints as a Retrofit interface that Retrofit implements; each call
 * is a suspend GET returning the raw Response around an ApiResponseDto envelope, so callers check
 * status and body themselves.
 */
package ru.evlarex.data.net.search

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.evlarex.data.net.ApiPopularSearchType
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.patients.model.QueryDiseaseTypeDto
import ru.evlarex.data.net.search.model.SearchCountriesDto
import ru.evlarex.data.net.search.model.SearchCountriesIndexDto
import ru.evlarex.data.net.search.model.SearchDiseasesResponseDto
import ru.evlarex.data.net.search.model.SearchPagedResponseCities
import ru.evlarex.data.net.search.model.SearchResponseDto
import ru.evlarex.data.net.search.model.SearchResponsePopularDto

interface SearchApi {

	@GET(
		value = "search",
	)
	/**
	 * Each sections entry becomes its own sections[] parameter, e.g. listOf("a","b") gives
	 * sections[]=a&sections[]=b; null optional arguments are left out of the URL.
	 */
	suspend fun search(
		@Query(value = "term") query: String,
		@Query(value = "sections[]") sections: List<String>?,
		@Query(value = "with_promotions") withPromotions: Int?,
		@Query(value = "clinic_id") clinicId: Int?,
	): Response<ApiResponseDto<SearchResponseDto>>

	@GET(
		value = "search/cities",
	)
	/**
	 * All arguments are nullable, so passing only nulls requests search/cities with no query
	 * string.
	 */
	suspend fun searchCities(
		@Query(value = "term") query: String?,
		@Query(value = "page") page: Int?,
		@Query(value = "per_page") pageSize: Int?,
	): Response<ApiResponseDto<SearchPagedResponseCities>>

	@GET(
		value = "search/countries",
	)
	suspend fun searchCountries(
		@Query(value = "term") query: String,
	): Response<ApiResponseDto<SearchCountriesDto>>

	@GET("search/countries-index")
	suspend fun searchCountriesIndex(): Response<ApiResponseDto<SearchCountriesIndexDto>>

	@GET("search/recommendations")
	suspend fun searchRecommendations(): Response<ApiResponseDto<SearchResponsePopularDto>>

	@GET("search/popular")
	suspend fun searchPopular(
		@Query(value = "for") type: ApiPopularSearchType?,
	): Response<ApiResponseDto<SearchResponsePopularDto>>

	/**
	 * patientId and diseaseType are always sent; only term is dropped when null.
	 */
	@GET("search/diseases")
	suspend fun searchDiseases(
		@Query(value = "patient_id") patientId: Int,
		@Query(value = "term") query: String?,
		@Query(value = "type") diseaseType: QueryDiseaseTypeDto,
	): Response<ApiResponseDto<SearchDiseasesResponseDto>>
}
