/*
 * Maps lowercase JSON role strings onto three enum constants; Gson turns any other string into
 * null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class ConversationRoleDto {
  @SerializedName(value = "doctor") DOCTOR,
  @SerializedName(value = "concierge") CONCIERGE,
  @SerializedName(value = "patient") PATIENT
}
