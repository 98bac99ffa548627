/*
 * Declares fetching SymptomatorQuestions, with a SymptomatorQuestionsPayload as the input
 * parameter of the use case.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload

interface GetSymptomatorQuestionsUseCase :
  FlowUseCase<SymptomatorQuestionsPayload, SymptomatorQuestions>
