/*
 * Loads one page of clinic service items by calling FetchServicesUseCase with the page number, the
 * page size and the search params held by the base class.
 */
package ru.evlarex.data.net.service

import ru.evlarex.domain.paging.PagedData

import ru.evlarex.domain.paging.PagingInitialPageState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.services.FetchServicesUseCase
import ru.evlarex.domain.services.model.SelectClinicServiceItem
import ru.evlarex.domain.services.model.ServiceSearchParams

class ServicePagedDataSource(
  initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
  totalFlow: MutableSharedFlow<Int>,
  params: ServiceSearchParams,
  val pagedUseCase: FetchServicesUseCase,
) : BasePagingDataSource<SelectClinicServiceItem, ServiceSearchParams>(params, initialPageStateFlow, totalFlow, true) {

  /**
   * first() waits for the first value the use case flow emits and then stops collecting. If the
   * flow completes without emitting, first() throws NoSuchElementException instead of returning a
   * failed Result.
   */
  override suspend fun fetchPage(page: Int, pageSize: Int): Result<PagedData<SelectClinicServiceItem>> {
    return pagedUseCase(
      PagedExtendedParams(
        page, params, pageSize = pageSize
      )
    ).first()
  }
}
