/*
 * One page of support requests; the server's cases list maps to requests, with page, total and
 * pages counts, all nullable.
 */
package ru.evlarex.data.net.feedback.model

import com.google.gson.annotations.SerializedName

data class FeedbackPagedRequestsResponseDto(
  @SerializedName("cases") val requests: List<FeedbackRequestDto>?,
  @SerializedName("page") val page: Int?,
  @SerializedName("total") val total: Int?,
  @SerializedName("pages") val pages: Int?,
)
