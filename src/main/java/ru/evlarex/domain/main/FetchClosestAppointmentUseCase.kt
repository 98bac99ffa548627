/*
 * Use-case contract for a stream of the nearest appointment, null when there is none.
 */
package ru.evlarex.domain.main

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.Appointment

interface FetchClosestAppointmentUseCase : FlowUseCase<Unit, Appointment?>
