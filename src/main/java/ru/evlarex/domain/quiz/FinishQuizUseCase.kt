/*
 * Contract that turns QuizResultParams into a QuizResult through the FlowUseCase interface.
 */
package ru.evlarex.domain.quiz

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.quiz.model.QuizResult
import ru.evlarex.domain.quiz.model.QuizResultParams

interface FinishQuizUseCase : FlowUseCase<QuizResultParams, QuizResult>
