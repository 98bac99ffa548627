/*
 * Declares the use case contract that takes an ADFlowInput and yields ADFlowData through
 * FlowUseCase, adding no members of its own.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.ADFlowData
import ru.evlarex.domain.appointments.model.ADFlowInput

interface GetADFlowDataUseCase : FlowUseCase<ADFlowInput, ADFlowData>
