/*
 * Forwards the Int to the data source and emits its med card answers as a single successful
 * Result.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.MedCardAnswersResponse

internal class GetMedCardAnswersUseCaseImpl(
    private val dataSource: PatientsDataSource,
) : FlowUseCaseImpl<Int, MedCardAnswersResponse>(), GetMedCardAnswersUseCase {
    override fun createFlow(params: Int): Flow<Result<MedCardAnswersResponse>> = flow {
        // An exception from the data source ends the flow without emitting anything.
        emit(Result.success(dataSource.getMedCardAnswers(params)))
    }
}
