/*
 * Gson fills this short workplace model from the JSON keys named in SerializedName; the clinic and
 * the appointment button are nested DTOs.
 */
package ru.evlarex.data.net.map.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.AppointmentButtonDto

/**
 * Every property is nullable, so a missing key just leaves null, and each reader has to check for
 * it.
 */
data class ShortWorkplaceInfoDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("clinic") val clinic: ShortClinicInfoDto?,
  @SerializedName("rta_id") val rtaId: String?,
  @SerializedName("has_rta") val hasRta: Boolean?,
  @SerializedName("has_sign_btn") val hasSignBtn: Boolean?,
  @SerializedName("has_call_btn") val hasCallBtn: Boolean?,
  @SerializedName("appointment_button") val appointmentButton: AppointmentButtonDto?,
)
