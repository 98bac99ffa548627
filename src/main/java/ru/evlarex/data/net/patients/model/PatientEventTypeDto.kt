/*
 * One event type and its display title; either may be null.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

data class PatientEventTypeDto(
  @SerializedName("type")
  val type: String?,

  @SerializedName("title")
  val title: String?
)
