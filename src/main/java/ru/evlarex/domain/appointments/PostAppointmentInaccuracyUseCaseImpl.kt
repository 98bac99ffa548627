/*
 * Reports an inaccuracy for the given id through the data source and emits one success only once
 * that call returns without throwing.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

public class PostAppointmentInaccuracyUseCaseImpl(
  private val dataSource: AppointmentsDataSource,
) : FlowUseCaseImpl<Int, Unit>(), PostAppointmentInaccuracyUseCase {

  override fun createFlow(inaccuracyId: Int): Flow<Result<Unit>> = flow {
    dataSource.postInaccuracy(inaccuracyId)
    emit(Result.success(Unit))
  }
}
