/*
 * Contract for a use case that takes no input and yields quiz previews.
 */
package ru.evlarex.domain.quiz

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.quiz.model.QuizPreview

interface GetNewestQuizzesUseCase : FlowUseCase<Unit, List<QuizPreview>>
