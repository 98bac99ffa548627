/*
 * Gson model of the clinic a response is about, which toClinic maps into the domain
 * ResponseClinic.
 */
package ru.evlarex.data.net.response.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.domain.response.clinicordoctor.model.ResponseClinic

/**
 * The clinic a response is about.
 */
data class ResponseClinicDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("is_filial") val isFilial: Boolean?,
)

/**
 * Only isFilial gets a default, and a missing flag reads as false. The other fields are copied and
 * may be null.
 */
fun ResponseClinicDto.toClinic(): ResponseClinic =
    ResponseClinic(
        id = id,
        name = name,
        photo = photo,
        address = address,
        isFilial = isFilial ?: false,
    )
