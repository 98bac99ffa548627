/*
 * Maps appointment status strings in JSON to enum constants through Gson's SerializedName.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

/**
 * value repeats each constant's serialized name, so the wire string is readable directly; for
 * example, CANCELED_BY_USER.value is "canceled_by_user". Keep both in step when adding a status.
 */
enum class ApiAppointmentStatusCode(val value: String) {
  @SerializedName("send_to_clinic") SEND_TO_CLINIC("send_to_clinic"),
  @SerializedName("try_call") TRY_CALL("try_call"),
  @SerializedName("wait_moderation") WAIT_MODERATION("wait_moderation"),
  @SerializedName("canceled") CANCELED("canceled"),
  @SerializedName("canceled_by_user") CANCELED_BY_USER("canceled_by_user"),
  @SerializedName("canceled_by_listener") CANCELED_BY_LISTENER("canceled_by_listener"),
  @SerializedName("confirmed") CONFIRMED("confirmed"),
  @SerializedName("unknown") UNKNOWN("unknown")
}
