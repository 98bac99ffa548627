/*
 * Passes the params unchanged to PatientsDataSource and emits the returned questions as one
 * successful Result.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.patients.model.GetMedCardQuestionParams
import ru.evlarex.domain.telemed.model.MedCardQuestionsResponse

class GetMedCardQuestionsUseCaseImpl(
    private val dataSource: PatientsDataSource
) : FlowUseCaseImpl<GetMedCardQuestionParams, MedCardQuestionsResponse>(), GetMedCardQuestionsUseCase {
    override fun createFlow(param: GetMedCardQuestionParams) = flow {
        // Runs on each collection, not when createFlow is called; exceptions escape unwrapped.
        val medCardQuestions = dataSource.getMedCardQuestions(param)
        emit(Result.success(medCardQuestions))
    }
}
