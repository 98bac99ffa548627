/*
 * Gson model of the captcha check payload, read from the should_use field.
 */
package ru.evlarex.data.net.captcha.model

import com.google.gson.annotations.SerializedName

data class ShouldUseCaptchaResponseDto(
  @SerializedName("should_use")
  val shouldUse: Boolean,
)
