/*
 * Holds the action part of an abandoned card as Gson reads it from JSON, pairing an action kind
 * with doctor, clinic, workplace and service data.
 */
package ru.evlarex.data.net.abandonedcards.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.ClinicDto
import ru.evlarex.data.net.common.model.DoctorDto
import ru.evlarex.data.net.common.model.IdWithNameDto
import ru.evlarex.data.net.common.model.WorkplaceDto

/**
 * Every field is nullable, so a key missing from the JSON leaves that property null instead of
 * failing the parse.
 */
data class AbandonedCardActionDto(
    @SerializedName("action") val action: ApiAbandonedCardAction?,
    @SerializedName("doctor_id") val doctorId: Int?,
    @SerializedName("clinic_id") val clinicId: Int?,
    @SerializedName("doctor") val doctor: DoctorDto?,
    @SerializedName("clinic") val clinic: ClinicDto?,
    @SerializedName("workplace") val workplace: WorkplaceDto?,
    @SerializedName("service") val service: IdWithNameDto?,
)
