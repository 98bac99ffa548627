/*
 * Retrofit interface with one GET request asking the server whether captcha should be used for a
 * given phone number.
 */
package ru.evlarex.data.net.captcha

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.evlarex.data.net.captcha.model.ShouldUseCaptchaResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto

interface CaptchaApi {
  @GET("should-use-captcha")
  suspend fun shouldUseCaptcha(
    @Query("phone") phone: String,
  ): Response<ApiResponseDto<ShouldUseCaptchaResponseDto>>
}
