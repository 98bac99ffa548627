/*
 * Gson shape of a patient reference that carries only a nullable id.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class DraftPatientDto(
  @SerializedName("id") val id: Int?,
)
