/*
 * Declares the use case that turns an Int into an Appointment.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.Appointment

interface GetAppointmentDetailedUseCase : FlowUseCase<Int, Appointment>
