/*
 * Declares the flow use case that turns AC flow input into ACFlowData.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.ACFlowData
import ru.evlarex.domain.appointments.model.ACFlowInput

interface GetACFlowDataUseCase : FlowUseCase<ACFlowInput, ACFlowData>
