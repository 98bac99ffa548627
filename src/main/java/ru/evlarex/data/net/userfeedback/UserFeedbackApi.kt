/*
 * Retrofit interface for the user's feedback endpoints: searching and paging responses, listing
 * and hiding offers, and editing a response. Each call suspends and returns the raw Retrofit
 * Response, so callers check the HTTP status themselves.
 */
package ru.evlarex.data.net.userfeedback

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.response.model.PagedResponsesDto
import ru.evlarex.data.net.response.model.ResponseDto
import ru.evlarex.data.net.response.model.UserResponseChangeDto
import ru.evlarex.data.net.userfeedback.model.ChangeResponseDto
import ru.evlarex.data.net.userfeedback.model.OffersResponseDto

interface UserFeedbackApi {

    @GET("user/responses/search")
    suspend fun searchResponses(
        @Query("clinic_id") clinicId: Int?,
        @Query("doctor_id") doctorId: Int?
    ): Response<ApiResponseDto<ResponseDto>>

    @GET("user/responses")
    suspend fun getPagedResponses(
        @Query("page") page: Int?
    ): Response<ApiResponseDto<PagedResponsesDto>>

    /**
     * A null actualOnly sends no actual_only parameter.
     */
    @GET("user/responses/offers")
    suspend fun getOffers(@Query("actual_only") actualOnly: ApiBoolean?): Response<ApiResponseDto<OffersResponseDto>>

    /**
     * Unlike the other calls, the body comes back unparsed; dont_cancel is sent only when
     * doNotCancel is non-null.
     */
    @PUT("user/responses/offers/hide/{id}")
    suspend fun hideOffer(@Path("id") id: Int, @Query("dont_cancel") doNotCancel: ApiBoolean?): Response<ResponseBody>

    /**
     * The change DTO is serialized as the request body.
     */
    @PUT("user/responses/{id}")
    suspend fun changeResponse(
        @Path("id") id: Int,
        @Body responseChange: UserResponseChangeDto
    ): Response<ApiResponseDto<ChangeResponseDto>>
}
