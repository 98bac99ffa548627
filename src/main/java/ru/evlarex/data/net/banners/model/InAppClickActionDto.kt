/*
 * Describes what a tap on in-app content does: the action kind plus optional arguments such as a
 * URL, a patient or tracker id, a landing type and tariff identifiers. Every field is nullable.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class InAppClickActionDto(
    @SerializedName("action")
    val action: InAppClickActionTypeDto?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("patient_id")
    val patientId: Int?,

    @SerializedName("ht_external_id")
    val healthTrackerId: Int?,

    @SerializedName("type")
    val landingType: InAppLandingTypeDto?,

    @SerializedName("tariff_uuid")
    val tariffUuid: String?,

    @SerializedName("extended_tariff_uuid")
    val extendedTariffUuid: String?,
)
