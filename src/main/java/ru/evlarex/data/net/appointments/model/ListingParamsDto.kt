/*
 * Gson model of listing parameters: service, speciality with its age string, a listing flag and
 * placement ids. Each field is nullable and mapped to a snake_case JSON key.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

data class ListingParamsDto(
    @SerializedName("service_id")
    val serviceId: Int?,
    @SerializedName("speciality_id")
    val specialityId: Int?,
    @SerializedName("speciality_age")
    val specialityAge: String?,
    @SerializedName("is_listing")
    val isListing: Boolean?,
    @SerializedName("placement_ids")
    val placementIds: Set<Int>?,
)
