/*
 * Use-case contract taking a String key and yielding a Rubric or null.
 */
package ru.evlarex.domain.library.rubrics

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.library.model.Rubric

interface GetRubricUseCase : FlowUseCase<String, Rubric?>
