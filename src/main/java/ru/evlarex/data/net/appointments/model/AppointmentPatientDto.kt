/*
 * Holds a patient record as Gson reads it from JSON. The snake_case keys map to camelCase
 * properties, and every property is nullable, so an absent key leaves null.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import ru.evlarex.data.net.home.model.ServiceRecommendationDto

data class AppointmentPatientDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("first_name") val firstName: String?,
  @SerializedName("last_name") val lastName: String?,
  @SerializedName("second_name") val secondName: String?,
  @SerializedName("birthday") val birthDay: String?,
  @SerializedName("phone") val phone: BigInteger?,
  @SerializedName("email") val email: String?,
  @SerializedName("recommendations") val recommendations: List<ServiceRecommendationDto?>?
)
