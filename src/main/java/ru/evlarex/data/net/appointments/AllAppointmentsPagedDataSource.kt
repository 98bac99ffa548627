/*
 * Loads pages of all appointments by calling GetAllAppointmentsUseCase with a page number and
 * size. State and total-count handling are left to BasePagingNoParamsDataSource, which gets the
 * flows passed in.
 */
package ru.evlarex.data.net.appointments

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.appointments.GetAllAppointmentsUseCase
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.paging.BasePagingNoParamsDataSource
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.paging.PagingInitialPageState

/**
 * Passes refreshResetsPage = false to the base, while AppointmentOrdersPagedDataSource passes
 * true. The two flows are not kept here and go straight to the base constructor.
 */
internal class AllAppointmentsPagedDataSource(
  initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
  totalFlow: MutableSharedFlow<Int>,
  private val pagedUseCase: GetAllAppointmentsUseCase,
) : BasePagingNoParamsDataSource<Appointment>(
  initialPageStateFlow = initialPageStateFlow,
  totalFlow = totalFlow,
  refreshResetsPage = false,
) {

  override suspend fun fetchPage(page: Int, pageSize: Int): Result<PagedData<Appointment>>? {
    // first() takes one emission and then cancels the use-case flow. If that flow completes
    // without emitting, first() throws NoSuchElementException instead of returning null.
    return pagedUseCase.invoke(PagedParams(page, pageSize)).first()
  }
}
