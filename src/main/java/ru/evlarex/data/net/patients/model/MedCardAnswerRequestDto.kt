/*
 * Request body for sending one answer. id may be null, but comment and value must be non-null
 * strings.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

data class MedCardAnswerRequestDto(
  @SerializedName("id")
  private val id: Int?,
  @SerializedName("comment")
  private val comment: String,
  @SerializedName("value")
  private val value: String,
)
