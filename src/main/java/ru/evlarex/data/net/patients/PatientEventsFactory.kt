/*
 * Produces patient-event paging data sources. The paging base class asks for a new source, and
 * gets one wired to the shared state flows and the injected use case.
 */
package ru.evlarex.data.net.patients

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.patients.GetPagedPatientEventsUseCase
import ru.evlarex.domain.patients.model.PatientEvent
import ru.evlarex.domain.patients.model.PatientEventsParams

class PatientEventsFactory(
  private val pagedUseCase: GetPagedPatientEventsUseCase,
) : PagingDataSourceFactory<PatientEvent, PatientEventsParams>() {
  /**
   * Reads the inherited params at call time, so a params change reaches only the sources created
   * after it.
   */
  override fun createDataSource(
    pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
  ) = PatientEventsPagedDataSource(
    initialPageStateFlow = pagingInitialPageState,
    totalFlow = totalFlow,
    params = params,
    pagedUseCase = pagedUseCase,
  )
}
