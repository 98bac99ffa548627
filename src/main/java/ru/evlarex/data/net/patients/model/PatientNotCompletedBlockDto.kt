/*
 * Incomplete profile block names; Gson maps each lowercase string to one constant, and any other
 * value reads as null.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

enum class PatientNotCompletedBlockDto {
  @SerializedName("patient_measurements")
  PATIENT_MEASUREMENTS,

  @SerializedName("patient_main_info")
  PATIENT_MAIN_INFO,

  @SerializedName("patient_files")
  PATIENT_FILES
}
