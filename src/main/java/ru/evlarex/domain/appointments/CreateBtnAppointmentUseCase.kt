/*
 * A FlowUseCase that turns a BtnAppointmentPayload into a flow carrying a
 * CreateAppointmentResponse.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.BtnAppointmentPayload
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse

public interface CreateBtnAppointmentUseCase : FlowUseCase<BtnAppointmentPayload, CreateAppointmentResponse>
