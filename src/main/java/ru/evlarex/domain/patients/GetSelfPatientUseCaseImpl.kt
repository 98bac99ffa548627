/*
 * Fetches the user's own patient from the data source and emits it once as a successful Result.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.patients.model.Patient

internal class GetSelfPatientUseCaseImpl(
    private val dataSource: PatientsDataSource
) : FlowUseCaseImpl<Unit, Patient>(), GetSelfPatientUseCase {

    override fun createFlow(param: Unit): Flow<Result<Patient>> = flow {
        // If getSelfPatient throws, the flow ends with that exception and nothing is emitted.
        dataSource.getSelfPatient().let { patient ->
            emit(Result.success(patient))
        }
    }
}
