/*
 * Declares the Retrofit endpoints of the feedback service. They cover navigation categories and
 * their FAQ, support cases (create, paged list, active list, single case), the messages inside a
 * case (cursor-based reading, posting text or files, the unread count, marking messages viewed)
 * and Pusher broadcasting auth. Each call returns a Retrofit Response, so callers check the HTTP
 * status themselves instead of catching an exception for non-2xx codes. Most bodies are wrapped in
 * ApiResponseDto. The two exceptions are markMessagesViewed, which returns a raw ResponseBody, and
 * authorizePusher, which returns PusherAuthResponseDto directly.
 */
package ru.evlarex.data.net.feedback

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.feedback.model.CreateFeedbackRequestDto
import ru.evlarex.data.net.feedback.model.FeedbackFaqResponseDto
import ru.evlarex.data.net.feedback.model.FeedbackMessagePayloadDto
import ru.evlarex.data.net.feedback.model.FeedbackMessageResponseDto
import ru.evlarex.data.net.feedback.model.FeedbackMessagesResponseDto
import ru.evlarex.data.net.feedback.model.FeedbackNavigatorResponseDto
import ru.evlarex.data.net.feedback.model.FeedbackPagedRequestsResponseDto
import ru.evlarex.data.net.feedback.model.FeedbackRequestDto
import ru.evlarex.data.net.feedback.model.FeedbackRequestsResponseDto
import ru.evlarex.data.net.feedback.model.FeedbackUnreadMessagesResponseDto
import ru.evlarex.data.net.telemed.model.OrderDto
import ru.evlarex.data.net.telemed.model.PusherAuthRequestDto
import ru.evlarex.data.net.telemed.model.PusherAuthResponseDto

interface FeedbackApi {
  @GET("navigation")
  suspend fun getNavigation(): Response<ApiResponseDto<FeedbackNavigatorResponseDto>>

  /**
   * The category id fills the {id} path segment, so an id of 5 requests navigation/5/faq.
   */
  @GET("navigation/{id}/faq")
  suspend fun getFaq(
    @Path("id") navigatorCategoryId: Int,
  ): Response<ApiResponseDto<FeedbackFaqResponseDto>>

  @POST("cases")
  suspend fun createRequest(
    @Body request: CreateFeedbackRequestDto,
  ): Response<ApiResponseDto<FeedbackRequestDto>>

  /**
   * The page and limit values go into the query string, so page 2 with limit 20 requests
   * cases?page=2&limit=20.
   */
  @GET("cases")
  suspend fun getRequests(
    @Query("page") page: Int,
    @Query("limit") limit: Int,
  ): Response<ApiResponseDto<FeedbackPagedRequestsResponseDto>>

  @GET("cases/active")
  suspend fun getActiveRequests(): Response<ApiResponseDto<FeedbackRequestsResponseDto>>

  @GET("cases/{uuid}")
  suspend fun getRequest(
    @Path("uuid") uuid: String,
  ): Response<ApiResponseDto<FeedbackRequestDto>>

  @GET("cases/{uuid}/messages")
  suspend fun getMessages(
    @Path("uuid") uuid: String,
    @Query("order") order: OrderDto,
    @Query("limit") limit: Int,
    @Query("cursor") cursor: Int?,
  ): Response<ApiResponseDto<FeedbackMessagesResponseDto>>

  /**
   * This posts to the same path as createMessageWithFiles, but the message goes as a body
   * serialized by the converter.
   */
  @POST("cases/{uuid}/messages")
  suspend fun createMessage(
    @Path("uuid") uuid: String,
    @Body message: FeedbackMessagePayloadDto,
  ): Response<ApiResponseDto<FeedbackMessageResponseDto>>

  /**
   * Callers must build the multipart parts themselves, because this method only forwards the list
   * to the same messages path.
   */
  @Multipart
  @POST("cases/{uuid}/messages")
  suspend fun createMessageWithFiles(
    @Path("uuid") uuid: String,
    @Part filesPart: List<MultipartBody.Part>,
  ): Response<ApiResponseDto<FeedbackMessageResponseDto>>

  @GET("messages/unread")
  suspend fun getUnreadMessages(): Response<ApiResponseDto<FeedbackUnreadMessagesResponseDto>>

  @FormUrlEncoded
  @PUT("cases/{uuid}/messages/viewed")
  suspend fun markMessagesViewed(
    @Path("uuid") uuid: String,
    @Field("message_id") messageId: Int?,
  ): Response<ResponseBody>

  /**
   * Unlike the other endpoints, this response is not wrapped in ApiResponseDto.
   */
  @POST("broadcasting/auth")
  suspend fun authorizePusher(
    @Body request: PusherAuthRequestDto,
  ): Response<PusherAuthResponseDto>
}
