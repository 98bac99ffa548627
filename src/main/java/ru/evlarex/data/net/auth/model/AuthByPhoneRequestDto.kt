/*
 * Gson body for SMS login that sends the phone as a BigInteger, so the JSON number keeps every
 * digit, along with the SMS code, a device defaulting to "Android", and the push and onboarding
 * fields.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

data class AuthByPhoneRequestDto(
  @SerializedName("phone")
  private val phone: BigInteger,
  @SerializedName("sms_code")
  private val smsCode: String,
  @SerializedName("device")
  private val device: String = "Android",
  @SerializedName("push_token")
  private val pushToken: String,
  @SerializedName("mindbox_push_token")
  private val mindboxToken: String?,
  @SerializedName("install_sources")
  private val installSourcesJson: String?,
  @SerializedName("onboarding_id")
  private val onBoardingId: Int?,
  @SerializedName("user_finish_flow")
  private val userFinishFlow: String?,
)
