/*
 * Bundles a workplace with its loaded slots and the chosen service, which may be null.
 */
package ru.evlarex.dorretro.presentation.schedule

import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.SlotsData
import ru.evlarex.domain.workplace.model.WorkplaceService

data class WorkplacePayload(
    val workplace: Workplace,
    val slotsData: SlotsData,
    val service: WorkplaceService?,
)
