/*
 * Passes the appointment id to the data source's setFeedbackCallNoTakePhone, then emits one
 * success result after that call returns.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class SetFeedbackCallNoTakeUseCaseImpl(
    private val dataSource: AppointmentsDataSource
) :
    FlowUseCaseImpl<Long, Unit>(), SetFeedbackCallNoTakeUseCase {

    override fun createFlow(appointmentId: Long): Flow<Result<Unit>> = flow {
        dataSource.setFeedbackCallNoTakePhone(appointmentId)
        emit(Result.success(Unit))
    }
}
