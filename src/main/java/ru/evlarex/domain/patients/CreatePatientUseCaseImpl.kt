/*
 * Creates a patient through the data source, then records app events, then emits the created
 * patient as a successful Result. The data source call finishes before any event is created. If it
 * throws, no events are recorded and nothing is emitted.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.patients.model.CreatePatientRequest
import ru.evlarex.domain.patients.model.Patient

internal class CreatePatientUseCaseImpl(
    private val dataSource: PatientsDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
) : FlowUseCaseImpl<CreatePatientRequest, Patient>(), CreatePatientUseCase {
    /**
     * Runs only when the flow is collected, so each collection creates the patient again.
     */
    override fun createFlow(param: CreatePatientRequest) = flow {
        val patient = dataSource.createPatient(param)
        // The events are recorded only after the patient exists. If this call throws, the patient
        // is already created but no success Result is emitted.
        createAppEventsUseCase.createEvents(
            AppEvent.ProfileTabUpdate,
            AppEvent.StatisticsUpdate,
            AppEvent.PatientsUpdate,
        )
        emit(Result.success(patient))
    }
}
