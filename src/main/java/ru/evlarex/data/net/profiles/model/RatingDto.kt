/*
 * Gson model pairing a rating value with its count, and either may be null.
 */
package ru.evlarex.data.net.profiles.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@SuppressWarnings("incomplete-proguard-rules")
data class RatingDto(
  @SerializedName("value") val value: Int?,
  @SerializedName("count") val count: Int?
)
