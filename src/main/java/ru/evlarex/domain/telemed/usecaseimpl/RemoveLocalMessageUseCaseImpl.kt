/*
 * Passes the integer parameter to the data source's loadDoctorAvailability inside a cold flow and
 * emits one success of Unit after that call returns; nothing is read back.
 */
package ru.evlarex.domain.telemed.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.RemoveLocalMessageUseCase
import ru.evlarex.domain.telemed.TelemedDataSource

class RemoveLocalMessageUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Int, Unit>(), RemoveLocalMessageUseCase {

  override fun createFlow(param: Int): Flow<Result<Unit>> {
    return flow {
      dataSource.loadDoctorAvailability(param)
      emit(Result.success(Unit))
    }
  }
}
