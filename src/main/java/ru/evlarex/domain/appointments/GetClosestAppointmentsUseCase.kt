/*
 * Use case contract with no input that yields a list of Appointment.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.Appointment

public interface GetClosestAppointmentsUseCase : FlowUseCase<Unit, List<Appointment>>
