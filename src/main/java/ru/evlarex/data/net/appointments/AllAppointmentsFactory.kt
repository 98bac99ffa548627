/*
 * Builds the paging data source for the full appointments list. The paging framework passes in the
 * shared initial-page state and total-count flows, and each new AllAppointmentsPagedDataSource
 * gets them together with the single use case this factory holds. The Unit parameter type means
 * this list takes no filter.
 */
package ru.evlarex.data.net.appointments

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evlarex.domain.appointments.GetAllAppointmentsUseCase
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.paging.PagingInitialPageState

internal class AllAppointmentsFactory(
  private val pagedUseCase: GetAllAppointmentsUseCase,
) : PagingDataSourceFactory<Appointment, Unit>() {
  override fun createDataSource(
    pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>
  ): BasePagingDataSource<Appointment, Unit> {
    // A new source is made on every call, but all of them share the same use case instance.
    return AllAppointmentsPagedDataSource(
      initialPageStateFlow = pagingInitialPageState,
      totalFlow = totalFlow,
      pagedUseCase = pagedUseCase
    )
  }
}
