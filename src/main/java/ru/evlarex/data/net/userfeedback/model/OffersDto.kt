/*
 * Gson model for one offer, linking a price to a doctor, a clinic and a service. Each nested model
 * may be null.
 */
package ru.evlarex.data.net.userfeedback.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.IdWithNameDto

public data class OffersDto(
    @SerializedName("id")
    public val id: Int?,
    @SerializedName("price")
    public val price: Int?,
    @SerializedName("doctor")
    public val doctor: DoctorResponseOfferDto?,
    @SerializedName("clinic")
    public val clinic: ClinicOffersDto?,
    @SerializedName("service")
    public val service: IdWithNameDto?
)
