/*
 * Declares the Retrofit endpoints for placements: two PUTs that change the country or the city and
 * return a raw body, and a GET that searches placements by name and optional location.
 */
package ru.evlarex.data.net.placements

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto

interface PlacementsApi {

    @PUT("country")
    suspend fun changeCountry(
        @Query("country_code") code: String
    ): Response<ResponseBody>

    /**
     * Retrofit leaves any query argument that is null out of the URL.
     */
    @GET("placements")
    suspend fun getPlacements(
        @Query("placement_name") query: String?,
        @Query("city_id") cityId: Int? = null,
        @Query("user_lat") userLat: Float? = null,
        @Query("user_lon") userLon: Float? = null
    ): Response<ApiResponseDto<PlacementsResponseDto>>

    @PUT("city")
    suspend fun changeCity(
        @Body city: CityRequest
    ): Response<ResponseBody>
}
