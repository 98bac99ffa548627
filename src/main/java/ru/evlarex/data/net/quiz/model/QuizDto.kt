/*
 * Gson model of a full quiz: its display and sharing texts, finished flag, style, type and
 * question list. Only id and questions are declared non-nullable; all the other fields may be
 * missing in the payload.
 */
package ru.evlarex.data.net.quiz.model

import com.google.gson.annotations.SerializedName

data class QuizDto(
  @SerializedName("id")
  val id: Int,
  @SerializedName("name")
  val name: String?,
  @SerializedName("img_url")
  val imageUrl: String?,
  @SerializedName("share_link")
  val shareLink: String?,
  @SerializedName("share_link_title")
  val shareLinkTitle: String?,
  @SerializedName("description")
  val description: String?,
  @SerializedName("action_start_text")
  val actionStartText: String?,
  @SerializedName("finished")
  val isFinished: Boolean?,
  @SerializedName("style")
  val style: QuizStyleDto?,
  @SerializedName("type")
  val type: QuizTypeDto?,
  @SerializedName("questions")
  val questions: List<QuizQuestionDto>,
)
