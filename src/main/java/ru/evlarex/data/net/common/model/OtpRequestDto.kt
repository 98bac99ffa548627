/*
 * Gson request body holding a required phone as a BigInteger and a nullable token sent under
 * "captcha-token".
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

data class OtpRequestDto(
  @SerializedName("phone") val phone: BigInteger,
  @SerializedName("captcha-token") val captchaToken: String?,
)
