/*
 * Gson shape of one time slot, pairing its text and time with the operator and doctor ids.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class DraftOperatorTimeSlotDto(
  @SerializedName("text") val text: String?,
  @SerializedName("time") val time: String?,
  @SerializedName("operator_id") val operatorId: Int?,
  @SerializedName("doctor_id") val doctorId: Int?,
)
