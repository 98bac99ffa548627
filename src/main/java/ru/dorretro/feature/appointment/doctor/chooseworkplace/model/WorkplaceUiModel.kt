/*
 * One row of the workplace list. Missing clinic or price data shows up as a null clinicId or as
 * empty strings.
 */
package ru.dorretro.feature.appointment.doctor.chooseworkplace.model

import androidx.compose.runtime.Immutable

import ru.dorretro.feature.appointment.model.MetroStationUiModel

@Immutable
data class WorkplaceUiModel(
    val clinicId: Int?,
    val name: String,
    val address: String,
    val metroStation: MetroStationUiModel,
    val minPrice: String,
)
