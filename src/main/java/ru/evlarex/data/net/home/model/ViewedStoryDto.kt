/*
 * Gson model for one viewed story entry, describing an entity by its title, picture, type and id,
 * with doctor specialities, clinic address and a telemed flag.
 */
package ru.evlarex.data.net.home.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.ApiViewedStoryType

/**
 * The entity_title key is read into the property entityTile; every field is nullable, so any key
 * missing from the JSON leaves null.
 */
data class ViewedStoryDto(
    @SerializedName("entity_title")
    val entityTile: String?,
    @SerializedName("doctor_specialities")
    val doctorSpecialities: List<String>?,
    @SerializedName("clinic_address")
    val clinicAddress: String?,
    @SerializedName("entity_picture_url")
    val entityPictureUrl: String?,
    @SerializedName("entity_type")
    val entityType: ApiViewedStoryType?,
    @SerializedName("entity_id")
    val entityId: Int?,
    @SerializedName("is_telemed_doctor")
    val isTelemedDoctor: Boolean?
)
