/*
 * Declares the Retrofit endpoints that fetch the web2app response for a given visit count and mark
 * that response as viewed.
 */
package ru.evlarex.data.net.web2app

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.web2app.model.Web2AppResponseDto

internal interface Web2AppApi {

  @GET("web2app-response")
  suspend fun getResponse(
    @Query("app_visit") appVisit: Int
  ): Response<ApiResponseDto<Web2AppResponseDto>>

  /**
   * The body is returned as raw ResponseBody, with no typed model.
   */
  @PUT("web2app-response/viewed")
  suspend fun markResponseViewed(): Response<ResponseBody>

}
