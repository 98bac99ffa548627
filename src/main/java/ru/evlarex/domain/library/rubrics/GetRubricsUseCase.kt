/*
 * Use-case contract with no meaningful input that yields a list of Rubric.
 */
package ru.evlarex.domain.library.rubrics

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.library.model.Rubric

interface GetRubricsUseCase : FlowUseCase<Unit, List<Rubric>>
