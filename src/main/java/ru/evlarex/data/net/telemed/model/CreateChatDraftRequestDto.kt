/*
 * Request body for a chat draft; every field is nullable with no default, so callers pass each
 * one, and Gson by default leaves null fields out of the JSON.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.ApiBoolean

data class CreateChatDraftRequestDto(
  @SerializedName("navigator_id") val navigatorId: Int?,
  @SerializedName("patient_id") val patientId: Int?,
  @SerializedName("subject") val subject: String?,
  @SerializedName("analysis_reason") val analysisReason: String?,
  @SerializedName("symptomator_profile_id") val symptomatorProfileId: Int?,
  @SerializedName("from_banner") val fromBanner: ApiBoolean?
)
