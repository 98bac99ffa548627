/*
 * Declares a flow use case that resolves an optional Service from the AC flow input.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.services.model.Service

interface GetACFlowServiceUseCase : FlowUseCase<ACFlowInput, Service?>
