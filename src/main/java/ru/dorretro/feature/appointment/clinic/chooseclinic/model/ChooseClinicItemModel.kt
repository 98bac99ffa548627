/*
 * Holds the address and optional metro station for one clinic entry in Compose UI.
 */
package ru.dorretro.feature.appointment.clinic.chooseclinic.model

import androidx.compose.runtime.Immutable
import ru.dorretro.feature.appointment.model.MetroStationUiModel

@Immutable
data class ChooseClinicItemModel(
    val address: String,
    val metroStation: MetroStationUiModel?
)
