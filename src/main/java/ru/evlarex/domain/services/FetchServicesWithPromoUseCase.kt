/*
 * Declares the contract for loading one page of services with promotional pricing, delivered as a
 * flow of paged price models for given search parameters.
 */
package ru.evlarex.domain.services

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.PricesServiceModel
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.services.model.ServiceSearchParams

interface FetchServicesWithPromoUseCase :
  FlowUseCase<PagedExtendedParams<ServiceSearchParams>, PagedData<PricesServiceModel>>
