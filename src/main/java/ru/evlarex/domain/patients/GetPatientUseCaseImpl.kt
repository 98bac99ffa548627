/*
 * Fetches one Patient from the data source for the Int parameter and emits it as one successful
 * Result.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.patients.model.Patient

class GetPatientUseCaseImpl(
    private val dataSource: PatientsDataSource
) : FlowUseCaseImpl<Int, Patient>(), GetPatientUseCase {

    /**
     * Failures are not mapped to Result.failure in this block.
     */
    override fun createFlow(param: Int) = flow {
        emit(
            Result.success(
                dataSource.getPatient(param)
            )
        )
    }
}
