/*
 * Contract for a no-input use case listing operator specialties.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.Specialty

interface GetOperatorsSpecialitiesUseCase : FlowUseCase<Unit, List<Specialty>>
