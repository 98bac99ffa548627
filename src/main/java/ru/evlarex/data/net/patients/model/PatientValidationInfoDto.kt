/*
 * Patient validation result: a base-profile flag and the nested telemed block, both nullable.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

data class PatientValidationInfoDto(
  @SerializedName("has_base_profile_info")
  val hasBaseProfileInfo: Boolean?,

  @SerializedName("telemed")
  val telemed: PatientTelemedValidationInfoDto?
)
