/*
 * Holds a quiz outcome parsed by Gson. Every field is nullable, so keys missing from the JSON
 * arrive as null, and links may also be null rather than empty.
 */
package ru.evlarex.data.net.quiz.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.popular.model.PopularLinkDto

data class QuizResultDto(
  @SerializedName("reached_text")
  val reachedText: String?,
  @SerializedName("reached_subject")
  val reachedSubject: String?,
  @SerializedName("img_url")
  val imgUrl: String?,
  @SerializedName("status")
  val status: String?,
  @SerializedName("info")
  val info: String?,
  @SerializedName("links")
  val links: List<PopularLinkDto>?
)
