/*
 * Implements GroupQuizListener with empty bodies, so quiz clicks, index changes and show-all
 * requests are ignored.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.quiz.model.QuizPreview

class FakeNewestArticlesDataProviderGetFakeQuizzesListenerClosure : GroupQuizListener {
    override fun onQuizIndexChanged(index: Int) {}

    override fun onQuizClicked(quiz: QuizPreview, quizIndex: Int) {}

    override fun onShowAllQuizzes() {}
}
