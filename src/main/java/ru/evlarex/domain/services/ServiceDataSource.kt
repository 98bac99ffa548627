/*
 * Suspending source of service data. It serves paged service searches, with or without promotional
 * prices, plus preparation info and nested services for a single service id.
 */
package ru.evlarex.domain.services

import ru.evlarex.domain.common.model.PricesServiceModel
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.services.model.NestedService
import ru.evlarex.domain.services.model.Service
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.evlarex.domain.services.model.ServiceSearchParams

interface ServiceDataSource {

  suspend fun fetchServices(
    params: PagedExtendedParams<ServiceSearchParams>,
  ): PagedData<Service>

  suspend fun fetchServicesWithPromo(
    params: PagedExtendedParams<ServiceSearchParams>,
  ): PagedData<PricesServiceModel>

  /**
   * Takes a non-null id, unlike the nullable parameter of GetServicePrepareInfoUseCase.
   */
  suspend fun getServicePrepareInfo(serviceId: Int): ServicePrepareInfo

  suspend fun getNestedServices(serviceId: Int): List<NestedService>
}
