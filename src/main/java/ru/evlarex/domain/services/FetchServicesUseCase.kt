/*
 * Declares the contract for loading one page of clinic services that match search parameters,
 * delivered as a flow of paged selectable items.
 */
package ru.evlarex.domain.services

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.services.model.SelectClinicServiceItem
import ru.evlarex.domain.services.model.ServiceSearchParams

interface FetchServicesUseCase :
  FlowUseCase<PagedExtendedParams<ServiceSearchParams>, PagedData<SelectClinicServiceItem>>
