/*
 * Gson body for email login that carries the credentials, both push tokens and optional install
 * and onboarding data; device defaults to "Android", and Gson drops null fields unless it is set
 * to serialize nulls.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

data class AuthByEmailRequestDto(
  @SerializedName("email")
  private val email: String,
  @SerializedName("password")
  private val password: String,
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
