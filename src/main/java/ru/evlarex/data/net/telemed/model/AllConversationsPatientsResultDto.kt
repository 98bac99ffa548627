/*
 * Gson model wrapping a nullable list of patient filters.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class AllConversationsPatientsResultDto(
  @SerializedName("patients") val patients: List<PatientFilterDto>?
)
