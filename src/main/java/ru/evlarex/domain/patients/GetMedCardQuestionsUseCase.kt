/*
 * Declares the contract for loading medical card questions as a flow keyed by
 * GetMedCardQuestionParams.
 */
package ru.evlarex.domain.patients

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.patients.model.GetMedCardQuestionParams
import ru.evlarex.domain.telemed.model.MedCardQuestionsResponse

interface GetMedCardQuestionsUseCase : FlowUseCase<GetMedCardQuestionParams, MedCardQuestionsResponse>
