/*
 * Declares the paged use case type, which takes PagedParams and returns PagedData of Appointment.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams

interface GetAppointmentOrdersUseCase : FlowUseCase<PagedParams, PagedData<Appointment>>
