/*
 * Declares the two map endpoints as Retrofit suspend calls. Both take the visible map rectangle as
 * four corner coordinates plus optional filters, and both return the raw HTTP response wrapping an
 * ApiResponseDto, so status and body handling are left to the caller.
 */
package ru.evlarex.data.net.map

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.map.model.ClinicsOnMapResponseDto
import ru.evlarex.data.net.map.model.DoctorsOnMapResponseDto

interface MapApi {

    /**
     * Retrofit drops any null query argument, so only filters that are set are sent. The list and
     * set arguments repeat their bracketed key once per element: metroStationIds {3, 7} sends
     * metro_station_ids[]=3&metro_station_ids[]=7.
     */
    @GET("map/doctors")
    suspend fun fetchDoctors(
        @Query("left_upper_corner_lat") leftUpperCornerLat: Float,
        @Query("left_upper_corner_lon") leftUpperCornerLon: Float,
        @Query("right_bottom_corner_lat") rightBottomCornerLat: Float,
        @Query("right_bottom_corner_lon") rightBottomCornerLon: Float,
        @Query("with_appointment") withAppointment: Int?,
        @Query("only_high_rating") onlyHighRating: Int?,
        @Query("clinic_own_type") clinicOwnType: String?,
        @Query("doctor_gender") doctorGender: String?,
        @Query("when[]") whenClause: List<String>?,
        @Query("metro_station_ids[]") metroStationIds: Set<Int>?,
        @Query("city_district_ids[]") cityDistrictIds: Set<Int>?,
        @Query("specialty_id") specialtyId: Int?,
        @Query("symptom_id") symptomId: Int?,
        @Query("service_id") serviceId: Int?,
        @Query("age") age: ApiAgeType?,
        @Query("approach_id") approachId: Int?,
    ): Response<ApiResponseDto<DoctorsOnMapResponseDto>>

    /**
     * Takes the same rectangle and shared filters as fetchDoctors, but has no gender, specialty,
     * symptom, age or approach filter. It adds category_id and is_all_day instead.
     */
    @GET("map/clinics")
    suspend fun fetchClinics(
        @Query("left_upper_corner_lat") leftUpperCornerLat: Float,
        @Query("left_upper_corner_lon") leftUpperCornerLon: Float,
        @Query("right_bottom_corner_lat") rightBottomCornerLat: Float,
        @Query("right_bottom_corner_lon") rightBottomCornerLon: Float,
        @Query("with_appointment") withAppointment: Int?,
        @Query("only_high_rating") onlyHighRating: Int?,
        @Query("clinic_own_type") clinicOwnType: String?,
        @Query("when[]") whenClause: List<String>?,
        @Query("metro_station_ids[]") metroStationIds: Set<Int>?,
        @Query("city_district_ids[]") cityDistrictIds: Set<Int>?,
        @Query("category_id") categoryId: Int?,
        @Query("service_id") serviceId: Int?,
        @Query("is_all_day") isAllDay: Int?,
    ): Response<ApiResponseDto<ClinicsOnMapResponseDto>>
}
