/*
 * Request body with three nullable fields. Gson writes rtaId under the key whash.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

data class DemandedFieldsBodyDto(
  @SerializedName("whash")
  val rtaId: String?,
  @SerializedName("clinic_id")
  val clinicId: Int?,
  @SerializedName("workplace_id")
  val workplaceId: Int?,
)
