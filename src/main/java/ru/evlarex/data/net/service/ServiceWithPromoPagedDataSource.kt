/*
 * Loads one page of PricesServiceModel items through FetchServicesWithPromoUseCase, sending the
 * page number, the page size and the base class's search params, and hands the fetch result back
 * to BasePagingDataSource.
 */
package ru.evlarex.data.net.service

import ru.evlarex.domain.paging.PagedData

import ru.evlarex.domain.paging.PagingInitialPageState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.common.model.PricesServiceModel
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.services.FetchServicesWithPromoUseCase
import ru.evlarex.domain.services.model.ServiceSearchParams

class ServiceWithPromoPagedDataSource(
  initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
  totalFlow: MutableSharedFlow<Int>,
  val pagedUseCase: FetchServicesWithPromoUseCase,
  params: ServiceSearchParams,
) : BasePagingDataSource<PricesServiceModel, ServiceSearchParams>(params, initialPageStateFlow, totalFlow, true) {

  /**
   * Only the first value the use case flow emits is returned and later values are dropped. A flow
   * that completes empty makes first() throw NoSuchElementException.
   */
  override suspend fun fetchPage(page: Int, pageSize: Int): Result<PagedData<PricesServiceModel>> {
    return pagedUseCase(
      PagedExtendedParams(
        page, params, pageSize = pageSize
      )
    ).first()
  }
}
