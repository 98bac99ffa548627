/*
 * Use case contract streaming the situational services data, taking no input.
 */
package ru.evlarex.domain.situational

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.situational.model.SituationalServicesData

interface GetSituationalServicesDataUseCase : FlowUseCase<Unit, SituationalServicesData>
