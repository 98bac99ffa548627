/*
 * Callback interface that receives a clicked quiz preview together with a page number.
 */
package ru.evlarex.dorretro.presentation.quiz

import ru.evlarex.domain.quiz.model.QuizPreview

interface QuizListListener {
    fun onQuizClicked(quiz: QuizPreview, page: Int)
}
