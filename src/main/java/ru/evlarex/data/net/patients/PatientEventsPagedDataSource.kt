/*
 * Loads patient-event pages through the paged use case. The base class owns page state and totals
 * through the flows handed in by the factory.
 */
package ru.evlarex.data.net.patients

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.patients.GetPagedPatientEventsUseCase
import ru.evlarex.domain.patients.model.PatientEvent
import ru.evlarex.domain.patients.model.PatientEventsParams

class PatientEventsPagedDataSource(
  initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
  totalFlow: MutableSharedFlow<Int>,
  private val pagedUseCase: GetPagedPatientEventsUseCase,
  params: PatientEventsParams,
) : BasePagingDataSource<PatientEvent, PatientEventsParams>(
  params,
  initialPageStateFlow,
  totalFlow,
  false,
) {
  /**
   * Packs page, size and stored params into one request and takes only the first value the use
   * case flow emits; an empty flow makes first throw.
   */
  override suspend fun fetchPage(page: Int, pageSize: Int) = pagedUseCase.invoke(
    PagedExtendedParams(
      page = page,
      additionalParams = params,
      pageSize = pageSize,
    ),
  ).first()
}
