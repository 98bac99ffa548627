/*
 * Bundles a clinic with an optional selected service id and optional slot data.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.model

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.schedule.model.SlotsData

data class ClinicPayload(
    val clinic: Clinic,
    val selectedServiceId: Int?,
    val slotsData: SlotsData?,
)
