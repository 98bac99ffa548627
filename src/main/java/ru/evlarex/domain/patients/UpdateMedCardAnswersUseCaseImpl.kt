/*
 * Saves medical-card answers through the data source, raises a PatientsUpdate app event, then
 * emits the returned answers as a success.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.patients.model.UpdateMedCardRequest
import ru.evlarex.domain.telemed.model.MedCardAnswersResponse

internal class UpdateMedCardAnswersUseCaseImpl(
    private val dataSource: PatientsDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase
) : FlowUseCaseImpl<UpdateMedCardRequest, MedCardAnswersResponse>(), UpdateMedCardAnswersUseCase {

    override fun createFlow(param: UpdateMedCardRequest): Flow<Result<MedCardAnswersResponse>> = flow {
        val response = dataSource.updateMedCardAnswers(param)

        // Runs only after the save has returned, so a failed save raises no event and emits
        // nothing.
        createAppEventsUseCase.createEvent(AppEvent.PatientsUpdate)

        emit(Result.success(response))
    }
}
