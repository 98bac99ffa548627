/*
 * Declares Retrofit endpoints for clinic services. Each is a suspend call returning the raw
 * Response around ApiResponseDto, so callers check the HTTP status themselves rather than catching
 * an exception for it.
 */
package ru.evlarex.data.net.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.service.model.NestedServicesResponseDto
import ru.evlarex.data.net.service.model.ServicePrepareInfoResponseDto
import ru.evlarex.data.net.service.model.ServiceResponseDto

interface ServiceApi {

    /**
     * Retrofit leaves out any null query argument, so every filter and paging value is optional.
     * Each serviceIds element becomes its own service_ids[] parameter.
     */
    @GET("clinics/{id}/services")
    suspend fun getClinicServices(
        @Path("id") clinicId: Int,
        @Query("service_id") serviceId: Int? = null,
        @Query("service_name") serviceName: String? = null,
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("service_ids[]") serviceIds: List<Int>? = null
    ): Response<ApiResponseDto<ServiceResponseDto>>

    /**
     * serviceId fills the {id} path segment, and no query is sent.
     */
    @GET("services/{id}/prepare-info")
    suspend fun getServicePrepareInfo(
        @Path("id") serviceId: Int
    ): Response<ApiResponseDto<ServicePrepareInfoResponseDto>>

    @GET("services/{id}/nested")
    suspend fun getNestedServices(
        @Path("id") serviceId: Int
    ): Response<ApiResponseDto<NestedServicesResponseDto>>
}
