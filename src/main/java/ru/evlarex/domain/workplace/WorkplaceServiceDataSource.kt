/*
 * Declares the suspending page loader that both workplace service use cases call first. Each call
 * returns one page of services with its paging totals.
 */
package ru.evlarex.domain.workplace

import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.domain.workplace.model.WorkplaceServiceSearchParams

public interface WorkplaceServiceDataSource {
  public suspend fun loadPage(params: PagedExtendedParams<WorkplaceServiceSearchParams>): PagedData<WorkplaceService>
}
