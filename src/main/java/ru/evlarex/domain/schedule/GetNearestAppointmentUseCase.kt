/*
 * Declares a flow use case whose result maps each RtaId to a single TimeSlot.
 */
package ru.evlarex.domain.schedule

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.TimeSlot

interface GetNearestAppointmentUseCase : FlowUseCase<GetNearestAppointmentUseCaseParams, Map<RtaId, TimeSlot>>
