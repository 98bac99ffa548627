/*
 * Gson-mapped JSON patient record in which every field is nullable, so a missing key leaves null;
 * toHTPatient turns it into the domain HTPatient.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.GenderDto

/**
 * healthTrackerId is read from ht_external_id and externalId from external_id, so these are two
 * separate fields.
 */
data class HTPatientDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("ht_external_id") val healthTrackerId: Int?,
    @SerializedName("is_main_patient") val isMainPatient: Boolean?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("gender") val gender: GenderDto?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("short_name") val shortName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("external_id") val externalId: Int?,
    @SerializedName("diaries") val diaries: List<PatientDiaryDto?>?,
)
