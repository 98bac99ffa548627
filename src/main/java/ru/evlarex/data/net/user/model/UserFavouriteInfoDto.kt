/*
 * Holds counts of favourite doctors and clinics, each null when absent.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class UserFavouriteInfoDto(
  @SerializedName("doctors_count") val doctorsCount: Int?,
  @SerializedName("clinics_count") val clinicsCount: Int?,
)
