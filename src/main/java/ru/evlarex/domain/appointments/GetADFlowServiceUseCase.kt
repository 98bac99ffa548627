/*
 * Declares the use case contract that maps an ADFlowInput to ADFlowService data.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.ADFlowService

interface GetADFlowServiceUseCase : FlowUseCase<ADFlowInput, ADFlowService>
