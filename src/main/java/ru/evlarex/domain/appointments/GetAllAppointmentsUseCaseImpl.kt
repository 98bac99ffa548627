/*
 * Fetches one page of appointments for the given paging parameters and exposes it as a single-item
 * cold flow, so the fetch runs only when the flow is collected.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams

class GetAllAppointmentsUseCaseImpl(
    private val appointmentsDataSource: AppointmentsDataSource
) : FlowUseCaseImpl<PagedParams, PagedData<Appointment>>(), GetAllAppointmentsUseCase {

    override fun createFlow(param: PagedParams): Flow<Result<PagedData<Appointment>>> = flow {
        // Each collection calls the data source again, and an error it throws is not wrapped in
        // Result.failure here.
        emit(Result.success(appointmentsDataSource.fetchPagedAppointments(param)))
    }
}
