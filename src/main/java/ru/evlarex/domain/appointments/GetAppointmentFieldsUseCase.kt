/*
 * Declares the use case that takes an AppointmentFieldsPayload and yields
 * AppointmentDemandedFields through FlowUseCase.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.AppointmentDemandedFields
import ru.evlarex.domain.appointments.model.AppointmentFieldsPayload

interface GetAppointmentFieldsUseCase :
    FlowUseCase<AppointmentFieldsPayload, AppointmentDemandedFields>
