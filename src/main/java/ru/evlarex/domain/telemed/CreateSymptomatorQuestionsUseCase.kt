/*
 * Declares the use case that turns a SymptomatorQuestionsPayload into SymptomatorQuestions through
 * FlowUseCase.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload

public interface CreateSymptomatorQuestionsUseCase : FlowUseCase<SymptomatorQuestionsPayload, SymptomatorQuestions>
