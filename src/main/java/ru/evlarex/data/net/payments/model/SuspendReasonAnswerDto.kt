/*
 * Gson model of a chosen suspend reason: id plus optional comment.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class SuspendReasonAnswerDto(
  @SerializedName("id") val id: Int,
  @SerializedName("comment") val comment: String?
)
