/*
 * Gson maps the strings clinic and doctor onto these constants.
 */
package ru.evlarex.data.net.messaging

import com.google.gson.annotations.SerializedName

enum class ResponseObjectDto {
  @SerializedName("clinic")
  CLINIC,
  @SerializedName("doctor")
  DOCTOR,
}
