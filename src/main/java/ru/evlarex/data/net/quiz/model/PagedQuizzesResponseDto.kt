/*
 * Gson model of one page of quiz previews with its paging counters. Every field may be absent.
 */
package ru.evlarex.data.net.quiz.model

import com.google.gson.annotations.SerializedName

data class PagedQuizzesResponseDto(
  @SerializedName("page")
  val page: Int?,
  @SerializedName("pages")
  val pages: Int?,
  @SerializedName("total")
  val total: Int?,
  @SerializedName("quizzes")
  val quizzes: List<QuizPreviewDto>?,
)
