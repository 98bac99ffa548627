/*
 * Declares the Retrofit endpoints for analytics events. Both send form-encoded fields and return
 * the raw response, so callers read the status and body themselves.
 */
package ru.evlarex.data.net.analytics

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface AnalyticsApi {

  @PUT("analytics/screen/view")
  @FormUrlEncoded
  suspend fun sendScreenView(
    @Field("screen") screenName: String,
    @Field("link") shareLink: String?,
  ): Response<ResponseBody>

  /**
   * Retrofit leaves out null form fields, so a missing Mindbox token or user id is not sent at
   * all.
   */
  @POST("analytics/app/open")
  @FormUrlEncoded
  suspend fun sendAppOpen(
    @Field("push_token") pushToken: String,
    @Field("mindbox_push_token") mindboxToken: String?,
    @Field("user_id") userId: Int?
  ): Response<ResponseBody>
}
