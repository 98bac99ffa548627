/*
 * Loads pages of appointment orders by calling GetAppointmentOrdersUseCase with a page number and
 * size. The base class owns the page state and total count that are passed in through the shared
 * flows.
 */
package ru.evlarex.data.net.appointments

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.appointments.GetAppointmentOrdersUseCase
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.paging.BasePagingNoParamsDataSource
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.paging.PagingInitialPageState

/**
 * Passes refreshResetsPage = true, which is the only configuration difference from
 * AllAppointmentsPagedDataSource. The flows are handed straight to the base constructor.
 */
internal class AppointmentOrdersPagedDataSource(
  initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
  totalFlow: MutableSharedFlow<Int>,
  private val pagedUseCase: GetAppointmentOrdersUseCase,
) : BasePagingNoParamsDataSource<Appointment>(
  initialPageStateFlow = initialPageStateFlow,
  totalFlow = totalFlow,
  refreshResetsPage = true,
) {

  override suspend fun fetchPage(page: Int, pageSize: Int): Result<PagedData<Appointment>>? {
    // Only the first emission is used and the flow is then cancelled. A flow that completes empty
    // makes first() throw NoSuchElementException.
    return pagedUseCase.invoke(PagedParams(page, pageSize)).first()
  }
}
