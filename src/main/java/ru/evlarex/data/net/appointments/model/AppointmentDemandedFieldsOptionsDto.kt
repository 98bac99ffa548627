/*
 * Optional separate_fio and hidden_fio flags; each is null when its JSON key is absent.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

data class AppointmentDemandedFieldsOptionsDto(
    @SerializedName("separate_fio") val separateFio: Boolean?,
    @SerializedName("hidden_fio") val hiddenFio: Boolean?
)
