/*
 * Exposes stored points as success results, one per database flow emission.
 */
package ru.evlarex.domain.points.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.points.GetLocalPointsUseCase
import ru.evlarex.domain.points.PointsDbDataSource
import ru.evlarex.domain.points.model.Points

class GetLocalPointsUseCaseImpl(
  val dataSource: PointsDbDataSource
) : FlowUseCaseImpl<Unit, Points?>(), GetLocalPointsUseCase {
  override fun createFlow(param: Unit): Flow<Result<Points?>> {
    // A null value passes through as success, so having no stored points is not a failure.
    return dataSource.getPointsFlow().map { Result.success(it) }
  }
}
