/*
 * Contract for a flow use case that maps an ADFlowInput to a list of Workplace values.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.common.model.Workplace

interface GetADFlowWorkplacesUseCase : FlowUseCase<ADFlowInput, List<Workplace>>
