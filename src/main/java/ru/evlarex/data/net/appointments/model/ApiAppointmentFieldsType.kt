/*
 * Lists the appointment form fields as enum constants that Gson reads and writes by the lower-case
 * JSON name in each SerializedName annotation.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

enum class ApiAppointmentFieldsType {
  @SerializedName("birthday") BIRTHDAY,
  @SerializedName("email") EMAIL,
  @SerializedName("surname") SURNAME,
  @SerializedName("name") NAME,
  @SerializedName("fathername") FATHERNAME,
  @SerializedName("phone") PHONE,
  @SerializedName("comment") COMMENT,
}
