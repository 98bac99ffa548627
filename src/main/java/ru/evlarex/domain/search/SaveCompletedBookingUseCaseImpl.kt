/*
 * Passes a completed booking's search parameters and filters to the data source, then emits one
 * success.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

public class SaveCompletedBookingUseCaseImpl(
  private val dataSource: RecentlyCompletedBookingDataSource
) : FlowUseCaseImpl<SaveCompletedBookingUseCaseParam, Unit>(), SaveCompletedBookingUseCase {

  override fun createFlow(
    param: SaveCompletedBookingUseCaseParam
  ): Flow<Result<Unit>> = flow {
    // Empty filters were already dropped when the parameter was built.
    dataSource.loadBookings(param.searchParams, param.filters)
    emit(Result.success(Unit))
  }
}
