/*
 * Gson payload for an appointment-by-call event, written as JSON with snake_case keys; only the
 * clinic id is required, and every other field may be null.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are private, so other Kotlin code cannot read them back; Gson reads them by
 * reflection.
 */
data class AppointmentByCallEventDto(
    @SerializedName("clinic_id")
    private val clinicId: Int,
    @SerializedName("phone")
    private val phone: Long?,
    @SerializedName("promotion_id")
    private val promotionId: Int?,
    @SerializedName("doctor_id")
    private val doctorId: Int?,
    @SerializedName("service_id")
    private val serviceId: Int?,
    @SerializedName("selection_id")
    private val selectionId: Int?,
    @SerializedName("listing_params")
    private val listingParams: ListingParamsDto?,
)
