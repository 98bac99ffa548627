/*
 * Loads one page of a clinic's affiliated branches for the shared paging base class. The base is
 * configured with refreshResetsPage = true and holds the initial-state and total flows, while this
 * subclass only turns a page request into a use-case call.
 */
package ru.evlarex.data.net.clinics

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.clinics.GetPagedAffiliatedUseCase
import ru.evlarex.domain.clinics.model.GetAffiliatedParams
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.paging.PagingInitialPageState

internal class ClinicPagedAffiliatedDateSource(
  initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
  totalFlow: MutableSharedFlow<Int>,
  private val pagedUseCase: GetPagedAffiliatedUseCase,
  params: GetAffiliatedParams
) : BasePagingDataSource<Clinic, GetAffiliatedParams>(
  params = params,
  refreshResetsPage = true,
  initialPageStateFlow = initialPageStateFlow,
  totalFlow = totalFlow
) {

  override suspend fun fetchPage(
    page: Int,
    pageSize: Int
  ): Result<PagedData<Clinic>> {
    val pagedExtendedParams = PagedExtendedParams(
      page = page,
      pageSize = pageSize,
      additionalParams = params
    )
    // first() takes the first emission of the use-case flow and cancels the rest. If the flow
    // completes without emitting, first() throws NoSuchElementException.
    return pagedUseCase(pagedExtendedParams).first()
  }
}
