/*
 * Flow use case contract taking DeleteAppointmentParams and producing Unit.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.DeleteAppointmentParams

interface DeleteAppointmentUseCase :
    FlowUseCase<DeleteAppointmentParams, Unit>
