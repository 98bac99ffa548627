/*
 * Runs the data source's telemed user initialisation inside a cold flow, emitting a single success
 * of Unit once that call returns.
 */
package ru.evlarex.domain.telemed.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.InitTelemedUserUseCase
import ru.evlarex.domain.telemed.TelemedDataSource

class InitTelemedUserUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, Unit>(),
  InitTelemedUserUseCase {

  override fun createFlow(param: Unit): Flow<Result<Unit>> {
    return flow {
      // A throw here skips the emit.
      dataSource.initTelemedUser()
      emit(Result.success(Unit))
    }
  }
}
