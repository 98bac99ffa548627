/*
 * Declares the Retrofit endpoints for the user's favorite doctors and clinics: paged listing,
 * filter lookup, and adding or removing by id. Every call suspends and returns a raw Response
 * wrapping ApiResponseDto, so non-2xx statuses come back as values rather than exceptions, and
 * callers must check them.
 */
package ru.evlarex.data.net.favorites

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.favorites.model.FavoriteClinicsDto
import ru.evlarex.data.net.favorites.model.FavoriteDoctorsDto
import ru.evlarex.data.net.favorites.model.FavoriteFiltersResponseDto

interface FavoritesApi {

  @GET("user/favourites/doctors")
  suspend fun getFavoriteDoctors(
    @Query("page") page: Int?,
    @Query("speciality_ids[]") specialityIds: List<@JvmSuppressWildcards Int>?,
    @Query("age") age: ApiAgeType?
  ): Response<ApiResponseDto<FavoriteDoctorsDto>>

  @POST("user/favourites/doctors/{id}")
  suspend fun addFavoriteDoctor(
    @Path("id") id: Int,
    @Query("app_visit") appVisit: Int
  ): Response<ApiResponseDto<Unit>>

  @DELETE("user/favourites/doctors/{id}")
  suspend fun removeFavoriteDoctor(@Path("id") id: Int): Response<ApiResponseDto<Unit>>

  @GET("user/favourites/clinics/filters")
  suspend fun getFavoriteClinicsFilters(): Response<ApiResponseDto<FavoriteFiltersResponseDto>>

  @GET("user/favourites/doctors/filters")
  suspend fun getFavoriteDoctorsFilters(): Response<ApiResponseDto<FavoriteFiltersResponseDto>>

  /**
   * Uses the same list encoding as the doctors listing. A null serviceIds sends no service_ids[]
   * parameter, while app_visit is always sent.
   */
  @POST("user/favourites/clinics/{id}")
  suspend fun addFavoriteClinic(
    @Path("id") id: Int,
    @Query("service_ids[]") serviceIds: List<@JvmSuppressWildcards Int>?,
    @Query("app_visit") appVisit: Int
  ): Response<ApiResponseDto<Unit>>

  @DELETE("user/favourites/clinics/{id}")
  suspend fun removeFavoriteClinic(@Path("id") id: Int): Response<ApiResponseDto<Unit>>

  /**
   * A null page or serviceIds leaves that parameter out of the request.
   */
  @GET("user/favourites/clinics")
  suspend fun getFavoriteClinics(
    @Query("page") page: Int?,
    @Query("service_ids[]") serviceIds: List<@JvmSuppressWildcards Int>?
  ): Response<ApiResponseDto<FavoriteClinicsDto>>
}
