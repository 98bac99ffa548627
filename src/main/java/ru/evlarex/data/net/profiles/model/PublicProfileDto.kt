/*
 * Gson model of a public profile: user name and photo, response, score and like totals, rating
 * breakdown, blocked and irrelevant counts, and a list of responses.
 */
package ru.evlarex.data.net.profiles.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.response.model.ResponseDto

/**
 * The JSON key responses_blocked fills totalBlocked, and any missing key leaves its field null.
 */
@Keep
@SuppressWarnings("incomplete-proguard-rules")
data class PublicProfileDto(
  @SerializedName("user_name")
  val userName: String?,
  @SerializedName("user_photo")
  val userPhoto: String?,
  @SerializedName("responses_total")
  val responsesTotal: Int?,
  @SerializedName("scores_total")
  val scoresTotal: Int?,
  @SerializedName("likes_total")
  val likesTotal: Int?,
  @SerializedName("ratings")
  val ratings: List<RatingDto>?,
  @SerializedName("responses_blocked")
  val totalBlocked: Int?,
  @SerializedName("total_irrelevant")
  val totalIrrelevant: Int?,
  @SerializedName("responses")
  val responses: List<ResponseDto>?
)
