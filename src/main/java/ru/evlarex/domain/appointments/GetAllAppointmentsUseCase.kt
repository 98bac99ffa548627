/*
 * Contract for a flow use case that takes PagedParams and produces PagedData of Appointment
 * values.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams

interface GetAllAppointmentsUseCase : FlowUseCase<PagedParams, PagedData<Appointment>>
