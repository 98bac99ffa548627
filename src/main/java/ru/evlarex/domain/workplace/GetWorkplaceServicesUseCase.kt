/*
 * Declares the use case contract that maps paged workplace service search parameters to a flow of
 * pages of plain workplace services.
 */
package ru.evlarex.domain.workplace

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.domain.workplace.model.WorkplaceServiceSearchParams

public interface GetWorkplaceServicesUseCase :
  FlowUseCase<PagedExtendedParams<WorkplaceServiceSearchParams>, PagedData<WorkplaceService>>
