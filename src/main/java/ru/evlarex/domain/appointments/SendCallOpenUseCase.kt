/*
 * Contract for sending an appointment-by-call event, with Unit results.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.AppointmentByCallEvent

public interface SendCallOpenUseCase : FlowUseCase<AppointmentByCallEvent, Unit>
