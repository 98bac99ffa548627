/*
 * Contract for loading static question examples, taking no input.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.StaticQuestionExample

interface GetStaticQuestionExamplesUseCase : FlowUseCase<Unit, List<StaticQuestionExample>>
