/*
 * Streams loyalty check lists, fetching a fresh list from the points source whenever the user flow
 * emits.
 */
package ru.evlarex.domain.points.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.points.GetCheckListUseCase
import ru.evlarex.domain.points.PointsDataSource
import ru.evlarex.domain.points.model.LoyaltyCheck
import ru.evlarex.domain.user.GetUserUseCase

class GetCheckListUseCaseImpl(
  val dataSource: PointsDataSource,
  val getUserUseCase: GetUserUseCase
) : FlowUseCaseImpl<Unit, List<LoyaltyCheck>>(), GetCheckListUseCase {
  /**
   * The emitted user value is never read; it is only a trigger. An exception from getCheckList is
   * not caught here.
   */
  override fun createFlow(param: Unit): Flow<Result<List<LoyaltyCheck>>> {
    // Reload the check list each time the user flow emits
    return getUserUseCase(Unit).map { Result.success(dataSource.getCheckList()) }
  }
}
