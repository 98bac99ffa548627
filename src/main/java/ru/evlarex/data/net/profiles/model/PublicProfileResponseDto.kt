/*
 * Gson envelope whose profile key carries the PublicProfileDto.
 */
package ru.evlarex.data.net.profiles.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking so Gson reflection finds it.
 */
@Keep
@SuppressWarnings("incomplete-proguard-rules")
data class PublicProfileResponseDto(
  @SerializedName("profile")
  val profile: PublicProfileDto
)
