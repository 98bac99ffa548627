/*
 * Declares the Retrofit GET call for the abandoned-cards endpoint, which returns the raw Response
 * wrapped in the common envelope so that the caller decides how failures are handled. Callers must
 * pass the app visit, the page type, the sort field and the coordinates, though the sort field and
 * coordinates may still be null.
 */
package ru.evlarex.data.net.abandonedcards

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.ApiClinicOwnType
import ru.evlarex.data.net.ApiGender
import ru.evlarex.data.net.ApiSearchSortField
import ru.evlarex.data.net.abandonedcards.model.AbandonedCardsResponseDto
import ru.evlarex.data.net.abandonedcards.model.ApiAbandonedCardsPageType
import ru.evlarex.data.net.common.model.ApiResponseDto

public interface AbandonedCardsApi {
    @GET("user/abandoned-cards")
    public suspend fun getAbandonedCards(
        @Query("app_visit") appVisit: Int,
        @Query("page_type") pageType: ApiAbandonedCardsPageType,
        @Query("sort_field") sortField: ApiSearchSortField?,
        @Query("user_lat") userLat: Float?,
        @Query("user_lon") userLon: Float?,
        @Query("page") page: Int? = null,
        @Query("with_appointment") withAppointment: ApiBoolean? = null,
        @Query("only_high_rating") onlyHighRating: ApiBoolean? = null,
        @Query("clinic_own_type") clinicOwnType: ApiClinicOwnType? = null,
        @Query("when[]") whenClause: List<String>? = null,
        @Query("metro_station_ids[]") metroStationIds: Set<@JvmSuppressWildcards Int>? = null,
        @Query("city_district_ids[]") cityDistrictsIds: Set<@JvmSuppressWildcards Int>? = null,
        @Query("service_id") serviceId: Int? = null,
        @Query("category_id") categoryId: Int? = null,
        @Query("specialization_id") specializationId: Int? = null,
        @Query("doctor_gender") doctorGender: ApiGender? = null,
        @Query("specialty_id") specialtyId: Int? = null,
        @Query("symptom_id") symptomId: Int? = null,
        @Query("age") age: ApiAgeType? = null,
        @Query("approach_id") approachId: Int? = null,
        @Query("city_id") cityId: Int? = null,
    ): Response<ApiResponseDto<AbandonedCardsResponseDto>>
}
