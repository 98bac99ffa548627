/*
 * Sends a ping request through the health tracker data source and emits one success once it
 * returns.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class PingHealthTrackerUseCaseImpl(
  private val dataSource: HealthTrackerDataSource
) : HealthTrackerBaseUseCaseImpl<Unit, Unit>(),
  PingHealthTrackerUseCase {

  override fun createFlow(param: Unit): Flow<Result<Unit>> {
    return flow {
      dataSource.pingRequest()
      emit(Result.success(Unit))
    }
  }
}
