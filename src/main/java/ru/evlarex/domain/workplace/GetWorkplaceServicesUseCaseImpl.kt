/*
 * Loads one page of workplace services from the data source and emits it unchanged as a single
 * successful result, with no time slot enrichment.
 */
package ru.evlarex.domain.workplace

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.domain.workplace.model.WorkplaceServiceSearchParams

public class GetWorkplaceServicesUseCaseImpl(
  private val workplaceServiceDataSource: WorkplaceServiceDataSource,
) : FlowUseCaseImpl<PagedExtendedParams<WorkplaceServiceSearchParams>, PagedData<WorkplaceService>>(),
  GetWorkplaceServicesUseCase {

  override fun createFlow(
    param: PagedExtendedParams<WorkplaceServiceSearchParams>
  ): Flow<Result<PagedData<WorkplaceService>>> = flow {
    // Exceptions from loadPage are not caught in this block, so they propagate out of the flow.
    val result = workplaceServiceDataSource.loadPage(param)

    emit(Result.success(result))
  }
}
