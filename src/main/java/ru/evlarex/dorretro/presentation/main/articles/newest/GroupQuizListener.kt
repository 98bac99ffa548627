/*
 * Extends QuizListListener with callbacks for showing all quizzes and for changing the current
 * quiz index.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.dorretro.presentation.quiz.QuizListListener

interface GroupQuizListener : QuizListListener {

    fun onShowAllQuizzes()

    fun onQuizIndexChanged(index: Int)
}
