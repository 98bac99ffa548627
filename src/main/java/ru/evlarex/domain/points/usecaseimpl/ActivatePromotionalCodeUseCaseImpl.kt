/*
 * Activates a promotional code through the points data source and saves the points it returns on
 * the locally stored user. It then streams that user's point total as success results for as long
 * as the collector stays subscribed.
 */
package ru.evlarex.domain.points.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.points.ActivatePromotionalCodeUseCase
import ru.evlarex.domain.points.PointsDataSource
import ru.evlarex.domain.user.UserDbDataSource

class ActivatePromotionalCodeUseCaseImpl(
  val dataSource: PointsDataSource,
  val userDbDataSource: UserDbDataSource,
) : FlowUseCaseImpl<String, Int>(), ActivatePromotionalCodeUseCase {

  override fun createFlow(param: String): Flow<Result<Int>> {
    return flow {
      val points = dataSource.activatePromotionalCode(param)
      // The points returned for the code are stored on the user; the emitted points come only
      // from the user flow below.
      userDbDataSource.updateUserPoints(points)
      // emitAll keeps relaying the user flow, so the result ends only when that flow ends. Null
      // users are skipped, and a value is emitted only when the user differs from the previous
      // one.
      emitAll(
        userDbDataSource.getUserFlow()
          .filterNotNull()
          .distinctUntilChanged()
          .map {
            Result.success(it.points)
          },
      )
    }
  }
}
