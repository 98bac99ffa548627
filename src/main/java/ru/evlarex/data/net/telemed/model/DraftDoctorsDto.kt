/*
 * Gson shape of a doctor list response, with two doctor lists, a total and header texts.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * The additional_doctors key fills mainDoctors, and the doctors key fills hiddenDoctors.
 */
data class DraftDoctorsDto(
  @SerializedName("additional_doctors") val mainDoctors: List<DraftDoctorDto>?,
  @SerializedName("doctors") val hiddenDoctors: List<DraftDoctorDto>?,
  @SerializedName("total") val total: Int?,
  @SerializedName("title") val title: String?,
  @SerializedName("subtitle") val subtitle: String?,
)
