/*
 * Declares the flow use case that turns an RtaAppointmentPayload into a CreateAppointmentResponse.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.appointments.model.RtaAppointmentPayload

interface CreateRtaAppointmentUseCase : FlowUseCase<RtaAppointmentPayload, CreateAppointmentResponse>
