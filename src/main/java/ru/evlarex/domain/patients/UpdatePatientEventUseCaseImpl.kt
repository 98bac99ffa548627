/*
 * Sends a patient event update to the data source and emits a single successful Unit once it
 * completes.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.patients.model.UpdatePatientEventRequest

internal class UpdatePatientEventUseCaseImpl(
    private val dataSource: PatientsDataSource
) : FlowUseCaseImpl<UpdatePatientEventRequest, Unit>(), UpdatePatientEventUseCase {

    override fun createFlow(param: UpdatePatientEventRequest): Flow<Result<Unit>> = flow {
        dataSource.updatePatientEvent(param)
        // Unlike the other update use cases shown here, this one raises no app event after the
        // change.
        emit(Result.success(Unit))
    }
}
