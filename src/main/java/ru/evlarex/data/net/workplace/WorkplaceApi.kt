/*
 * Declares the Retrofit endpoint that returns one page of a workplace's services, narrowed by
 * optional query filters; Retrofit leaves out any query whose argument is null.
 */
package ru.evlarex.data.net.workplace

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.workplace.model.WorkplaceServiceResponseDto

interface WorkplaceApi {

    /**
     * The path id is required, and service_ids[] is sent as one repeated parameter per list
     * element.
     */
    @GET("workplaces/{id}/services")
    suspend fun getServices(
        @Path("id") workplaceId: Int,
        @Query("service_id") serviceId: Int?,
        @Query("service_name") serviceName: String?,
        @Query("page") page: Int?,
        @Query("service_ids[]") serviceIds: List<Int>?,
        @Query("approach_id") approachId: Int?,
    ): Response<ApiResponseDto<WorkplaceServiceResponseDto>>
}
