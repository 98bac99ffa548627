/*
 * Gson body for Mobile ID login holding the phone, hash and correlation id, plus the same push and
 * onboarding fields as the email and SMS bodies; BigInteger makes Gson write the phone as a JSON
 * number rather than a string.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

data class AuthByMobileIdRequestDto(
  @SerializedName("phone")
  private val phone: BigInteger,
  @SerializedName("hash")
  private val hash: String,
  @SerializedName("correlation_id")
  private val correlationId: String,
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
