/*
 * Gson model for a doctors response, whose list defaults to null when absent.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

data class DoctorsByRtaIdResponseDto(
    @SerializedName("doctors")
    val doctors: List<DoctorFromRtaIdDto>? = null,
)
