/*
 * Gson-parsed appointment field types plus options; fields may be null, and Gson can still leave
 * options null.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

data class AppointmentDemandedFieldsDto(
    @SerializedName("fields") val fields: List<ApiAppointmentFieldsType>?,
    @SerializedName("options") val options: AppointmentDemandedFieldsOptionsDto,
)
