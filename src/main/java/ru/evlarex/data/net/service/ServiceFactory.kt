/*
 * Builds the paging source for clinic service items. Each call gives a new ServicePagedDataSource
 * the shared initial-page state flow, the total-count flow, the factory's current search params
 * and FetchServicesUseCase, and that source then loads pages on demand.
 */
package ru.evlarex.data.net.service

import ru.evlarex.domain.paging.PagingInitialPageState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.services.FetchServicesUseCase
import ru.evlarex.domain.services.model.SelectClinicServiceItem
import ru.evlarex.domain.services.model.ServiceSearchParams

class ServiceFactory(
  val pagedUseCase: FetchServicesUseCase
) : PagingDataSourceFactory<SelectClinicServiceItem, ServiceSearchParams>() {

  /**
   * params comes from the base factory and is read at the moment this runs.
   */
  override fun createDataSource(
    pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
  ): BasePagingDataSource<SelectClinicServiceItem, ServiceSearchParams> =
    ServicePagedDataSource(pagingInitialPageState, totalFlow, params, pagedUseCase)
}
