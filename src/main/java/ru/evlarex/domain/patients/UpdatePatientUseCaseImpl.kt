/*
 * Updates a patient through the data source, raises StatisticsUpdate and PatientsUpdate app events
 * in one call, then emits the updated patient as a success.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.UpdatePatientRequest

internal class UpdatePatientUseCaseImpl(
    private val dataSource: PatientsDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase
) : FlowUseCaseImpl<UpdatePatientRequest, Patient>(), UpdatePatientUseCase {

    override fun createFlow(param: UpdatePatientRequest): Flow<Result<Patient>> = flow {
        // Events are created only after updatePatient returns, so a failed update raises none, and
        // the patient is emitted only after createEvents has returned.
        dataSource.updatePatient(param).let { patient ->
            createAppEventsUseCase.createEvents(
                AppEvent.StatisticsUpdate,
                AppEvent.PatientsUpdate
            )

            emit(Result.success(patient))
        }
    }
}
