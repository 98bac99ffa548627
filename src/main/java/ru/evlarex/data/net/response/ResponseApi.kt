/*
 * Declares the Retrofit endpoints for feedback entries: a paged and filtered list, a single entry,
 * a like, a new entry and a comment on an entry. Each method is a suspend call that returns the
 * raw Retrofit Response, so the caller checks the HTTP status and unwraps the body.
 */
package ru.evlarex.data.net.response

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.response.model.PagedResponsesDto
import ru.evlarex.data.net.response.model.ResponseCommentDto
import ru.evlarex.data.net.response.model.ResponseItemDto
import ru.evlarex.data.net.response.model.SendCommentResponse
import ru.evlarex.data.net.response.model.SendFeedbackResponse
import ru.evlarex.data.net.response.model.UserResponseDto

interface ResponseApi {

    /**
     * The page number is always sent. A filter left null is omitted from the query string. Each
     * element of an array filter becomes its own repeated parameter, so ratings [4, 5] gives
     * ratings[]=4&ratings[]=5.
     */
    @GET("responses")
    suspend fun getResponses(
        @Query("page") page: Int,
        @Query("clinic_id") clinicId: Int?,
        @Query("doctor_id") doctorId: Int?,
        @Query("ratings[]") ratings: IntArray? = null,
        @Query("statuses[]") statuses: Array<String>? = null,
        @Query("specialisation_ids") specialisationIds: IntArray? = null,
        @Query("sort") sort: String? = null,
    ): Response<ApiResponseDto<PagedResponsesDto>>

    @GET("responses/{id}")
    suspend fun getResponse(
        @Path("id") responseId: Int,
    ): Response<ApiResponseDto<ResponseItemDto>>

    /**
     * The body is kept as a raw ResponseBody because no typed result is parsed from it.
     */
    @POST("responses/{id}/likes")
    suspend fun postLike(
        @Path("id") responseId: Int,
    ): Response<ResponseBody>

    /**
     * The entry goes in the JSON body and the appointment link goes in the query string. A null
     * appointmentId leaves the parameter out.
     */
    @POST("responses")
    suspend fun postResponse(
        @Body response: UserResponseDto,
        @Query("appointment_id") appointmentId: Int?,
    ): Response<ApiResponseDto<SendFeedbackResponse>>

    @POST("responses/{id}/comments")
    suspend fun postComment(
        @Path("id") responseId: Int,
        @Body response: ResponseCommentDto,
    ): Response<ApiResponseDto<SendCommentResponse>>
}
