/*
 * Contract for a parameterless use case yielding a list of question examples.
 */
package ru.evlarex.domain.telemed

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.QuestionExample

public interface GetQuestionExamplesUseCase: FlowUseCase<Unit, List<QuestionExample>>
