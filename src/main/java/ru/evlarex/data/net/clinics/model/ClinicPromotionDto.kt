/*
 * Gson model of a clinic promotion with nullable fields; till stays raw text until it is mapped.
 */
package ru.evlarex.data.net.clinics.model

import com.google.gson.annotations.SerializedName

data class ClinicPromotionDto(
  @SerializedName("id")
  val id: Int?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("till")
  val till: String?
)
