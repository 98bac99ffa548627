/*
 * Use-case contract that turns a quiz id into a flow of the full quiz.
 */
package ru.evlarex.domain.quiz

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.quiz.model.Quiz

interface GetQuizUseCase : FlowUseCase<Int, Quiz>
