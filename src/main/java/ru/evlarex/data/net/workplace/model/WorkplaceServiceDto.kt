/*
 * Holds one service entry as Gson reads it from JSON. Every field is nullable, so an absent key
 * leaves null instead of failing, and SerializedName ties each property to its snake_case key.
 */
package ru.evlarex.data.net.workplace.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.AppointmentButtonDto

data class WorkplaceServiceDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("price_id") val priceId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("price_old") val priceOld: String?,
    @SerializedName("discount_percent") val discountPercent: Int?,
    @SerializedName("rta_id") val rtaId: String?,
    @SerializedName("appointment_button") val appointmentButton: AppointmentButtonDto?,
    @SerializedName("is_need_direction") val isNeedDirection: Boolean?,
    @SerializedName("in_more_points_promo") val inMorePointsPromo: Boolean?,
)
