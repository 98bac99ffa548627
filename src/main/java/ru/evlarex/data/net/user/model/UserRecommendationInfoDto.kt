/*
 * Counts recommendations for the main patient and for additional patients; a missing key leaves
 * its count null.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class UserRecommendationInfoDto(
  @SerializedName("for_main_patient_count") val forMainPatientCount: Int?,
  @SerializedName("for_additional_patients_count") val forAdditionalPatientsCount: Int?,
)
