/*
 * Gson model of a first-appointment points offer, with status flags, an active period kept as raw
 * strings, and a banner reusing the static banner model. Every field is nullable, so a missing
 * JSON key yields null.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.banners.model.StaticBannerDto

data class FirstAppointmentPointsDto(
    @SerializedName("is_participating")
    val isParticipating: Boolean?,
    @SerializedName("active_till")
    val activeTill: String?,
    @SerializedName("active_from")
    val activeFrom: String?,
    @SerializedName("in_segment")
    val isInSegment: Boolean?,
    @SerializedName("is_already_participated")
    val isAlreadyParticipated: Boolean?,
    @SerializedName("banner")
    val banner: StaticBannerDto?,
)
