/*
 * Declares the use case contract that turns paged workplace service search parameters into a flow
 * of pages of selectable workplace service items.
 */
package ru.evlarex.domain.workplace

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.workplace.model.SelectWorkplaceServiceItem
import ru.evlarex.domain.workplace.model.WorkplaceServiceSearchParams

public interface GetSelectWorkplaceServiceItemsUseCase :
  FlowUseCase<PagedExtendedParams<WorkplaceServiceSearchParams>, PagedData<SelectWorkplaceServiceItem>>
