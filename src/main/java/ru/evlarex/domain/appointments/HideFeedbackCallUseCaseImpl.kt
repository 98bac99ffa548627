/*
 * Hides the feedback-call card through the data source and emits one success only after that call
 * returns without throwing.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

public class HideFeedbackCallUseCaseImpl(
  private val dataSource: AppointmentsDataSource,
) : FlowUseCaseImpl<Unit, Unit>(), HideFeedbackCallUseCase {

  override fun createFlow(param: Unit): Flow<Result<Unit>> = flow {
    dataSource.hideFeedbackCall()
    emit(Result.success(Unit))
  }
}
