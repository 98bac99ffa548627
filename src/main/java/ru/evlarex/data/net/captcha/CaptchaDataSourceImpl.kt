/*
 * Answers whether captcha is required for a phone number by calling CaptchaApi through
 * executeWithResponse, reading shouldUse from the wrapped result.
 */
package ru.evlarex.data.net.captcha

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.domain.captcha.CaptchaDataSource

class CaptchaDataSourceImpl(
  private val api: CaptchaApi,
) : RetrofitDataSource, CaptchaDataSource {

  override suspend fun isCaptchaRequired(phoneNumber: String): Boolean {
    // A null result or null payload counts as no captcha required.
    return executeWithResponse { api.shouldUseCaptcha(phoneNumber) }.result?.shouldUse ?: false
  }
}
