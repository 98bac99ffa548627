/*
 * Holds one workplace as parsed from JSON by Gson, with each property bound to its snake_case key.
 * WorkplaceDtoKt turns it into the domain Workplace.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.workplace.model.WorkplaceServiceDto

/**
 * Every property is nullable. The mapper replaces null lists with empty ones and null hasRta,
 * hasSignBtn and hasCallBtn with false, but passes id, isCabinet, priceFrom and isReadOnlyRta
 * through as null.
 */
data class WorkplaceDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("clinic")
    val clinic: ClinicDto?,
    @SerializedName("services")
    val services: List<WorkplaceServiceDto>?,
    @SerializedName("prices")
    val prices: List<PriceDto>?,
    @SerializedName("online_consultation_prices")
    val onlineConsultationPrices: List<PriceDto>?,
    @SerializedName("specialties")
    val specialties: List<SpecialtyDto>?,
    @SerializedName("is_cabinet")
    val isCabinet: Boolean?,
    @SerializedName("rta_id")
    val rtaId: String?,
    @SerializedName("has_rta")
    val hasRta: Boolean?,
    @SerializedName("has_sign_btn")
    val hasSignBtn: Boolean?,
    @SerializedName("has_call_btn")
    val hasCallBtn: Boolean?,
    @SerializedName("price_from")
    val priceFrom: String?,
    @SerializedName("is_ro_rta")
    val isReadOnlyRta: Boolean?,
    @SerializedName("appointment_button")
    val appointmentButton: AppointmentButtonDto?,
)
