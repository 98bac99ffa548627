/*
 * Supplies a workplace-service callback for callers that require one, where selecting a service
 * should have no effect.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.workplace.model.WorkplaceService

class NoOpWorkplaceServiceAction : Function2<Workplace, WorkplaceService, Unit> {
    // Ignores the selected workplace service
    override fun invoke(workplace: Workplace, service: WorkplaceService) {
    }
}
