/*
 * Holds one patient event as Gson reads it from JSON; every field is nullable, so an absent key
 * leaves null, and conversation and reception parse as nested objects.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

data class PatientEventDto(
  @SerializedName("id")
  val id: Int?,
  @SerializedName("type")
  val type: String?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("ask_about_visit")
  val askAboutVisit: Boolean?,
  @SerializedName("conversation")
  val conversation: PatientEventConversationDto?,
  @SerializedName("reception")
  val reception: PatientEventReceptionDto?,
  @SerializedName("date")
  val date: String?
)
