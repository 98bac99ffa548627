/*
 * Gson wrapper for the doctors list, which may itself be null.
 */
package ru.evlarex.data.net.promoblocks.model

import com.google.gson.annotations.SerializedName

data class PromoblockSubscriptionDoctorsDto(
  @SerializedName("doctors") val doctors: List<PromoblockSubscriptionDoctorDto>?,
)
