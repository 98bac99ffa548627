/*
 * Builds paging sources for priced services with promo data. It passes the shared page-state and
 * total flows, FetchServicesWithPromoUseCase and the factory's current params into a new
 * ServiceWithPromoPagedDataSource.
 */
package ru.evlarex.data.net.service

import ru.evlarex.domain.paging.PagingInitialPageState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.common.model.PricesServiceModel
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.services.FetchServicesWithPromoUseCase
import ru.evlarex.domain.services.model.ServiceSearchParams

class ServiceWithPromoFactory(
  val pagedUseCase: FetchServicesWithPromoUseCase
) : PagingDataSourceFactory<PricesServiceModel, ServiceSearchParams>() {

  /**
   * The target constructor takes the use case before params, which is the reverse of
   * ServicePagedDataSource, so the arguments must follow that order.
   */
  override fun createDataSource(
    pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
  ): BasePagingDataSource<PricesServiceModel, ServiceSearchParams> =
    ServiceWithPromoPagedDataSource(pagingInitialPageState, totalFlow, pagedUseCase, params)
}
