/*
 * Fetches one page of appointment orders for the given paging parameters and emits it once as a
 * successful Result.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams

class GetAppointmentOrdersUseCaseImpl(
    private val dataSource: AppointmentsDataSource
) : FlowUseCaseImpl<PagedParams, PagedData<Appointment>>(), GetAppointmentOrdersUseCase {

    override fun createFlow(param: PagedParams): Flow<Result<PagedData<Appointment>>> = flow {
        // This calls fetchAppointmentOrdersPaged rather than fetchPagedAppointments, and it
        // fetches the page again on each collection.
        emit(Result.success(dataSource.fetchAppointmentOrdersPaged(param)))
    }
}
