/*
 * Gson maps a clinic summary from JSON into this class, matching each property to the key in its
 * SerializedName annotation.
 */
package ru.evlarex.data.net.map.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.CoordsDto
import ru.evlarex.data.net.common.model.PhoneDto

/**
 * All fields except coords have nullable types; phones and coords nest other DTOs, which Gson
 * fills the same way.
 */
data class ShortClinicInfoDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("rating")
    val rating: Float?,
    @SerializedName("responses_count")
    val responsesCount: Int?,
    @SerializedName("scores_count")
    val scoresCount: Int?,
    @SerializedName("favourite")
    val favourite: Boolean?,
    @SerializedName("phones")
    val phones: List<PhoneDto>?,
    @SerializedName("has_rta")
    val hasRta: Boolean?,
    @SerializedName("has_sign_btn")
    val hasSignBtn: Boolean?,
    @SerializedName("has_call_btn")
    val hasCallBtn: Boolean?,
    @SerializedName("coords")
    val coords: CoordsDto
)
