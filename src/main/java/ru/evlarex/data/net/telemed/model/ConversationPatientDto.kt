/*
 * Gson fills this class from a patient JSON object, matching each snake_case key in
 * SerializedName; every field except id is nullable, so a missing key leaves that field null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.GenderDto

/**
 * The property healthTrackerId reads the key ht_external_id, so the Kotlin name can change freely
 * but the annotation value must match the server.
 */
data class ConversationPatientDto(
  @SerializedName("id") val id: Int,
  @SerializedName("name") val name: String? = null,
  @SerializedName("first_name") val firstName: String? = null,
  @SerializedName("birthday") val birthday: String? = null,
  @SerializedName("gender") val gender: GenderDto? = null,
  @SerializedName("avatar") val avatar: String? = null,
  @SerializedName("is_main_patient") val isMainPatient: Boolean? = null,
  @SerializedName("has_invalid_name") val hasInvalidName: Boolean? = null,
  @SerializedName("ht_external_id") val healthTrackerId: Int? = null
)
