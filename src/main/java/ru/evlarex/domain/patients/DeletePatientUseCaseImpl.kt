/*
 * Deletes a patient by the given Int through the data source, then records app events and emits
 * success. The order matters: events are recorded only after the delete call returns.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase

internal class DeletePatientUseCaseImpl(
    private val dataSource: PatientsDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
) : FlowUseCaseImpl<Int, Unit>(), DeletePatientUseCase {
    override fun createFlow(params: Int) = flow {
        // If this throws, the flow fails before any event is created or any Result is emitted.
        dataSource.deletePatient(params)
        createAppEventsUseCase.createEvents(
            AppEvent.StatisticsUpdate,
            AppEvent.PatientsUpdate,
            AppEvent.SubscriptionRecommendationsUpdate,
        )
        emit(Result.success(Unit))
    }
}
