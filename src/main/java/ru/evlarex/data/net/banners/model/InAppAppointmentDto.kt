/*
 * Appointment payload with an id, a doctor and a clinic. All three are nullable and start as null,
 * and Gson fills them by reflection when it parses JSON.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

class InAppAppointmentDto {

    @SerializedName("id")
    val id: Int? = null

    @SerializedName("doctor")
    val doctor: BannerAppointmentItemDto? = null

    @SerializedName("clinic")
    val clinic: BannerAppointmentItemDto? = null
}
