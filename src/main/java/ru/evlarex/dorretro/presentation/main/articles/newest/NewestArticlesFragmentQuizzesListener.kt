/*
 * Handles the quizzes block's callbacks for NewestArticlesFragment. Scroll position is tracked as
 * "quiz", a tapped quiz starts QuizActivity at that quiz's detail with the card position for
 * analytics, and the show-all action tracks "all_quizzes" and starts QuizActivity on its list.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.analytics.models.events.QuizActiveScreen
import ru.evlarex.domain.quiz.model.QuizPreview
import ru.evlarex.dorretro.presentation.quiz.QuizActivity
import ru.evlarex.dorretro.presentation.quiz.QuizAnalyticsParams
import ru.evlarex.dorretro.presentation.quiz.QuizStartDestination

class NewestArticlesFragmentQuizzesListener(public val fragment: NewestArticlesFragment) : GroupQuizListener {
    override fun onQuizIndexChanged(index: Int) {
        fragment.viewModel.trackScroll(index, "quiz")
    }

    override fun onQuizClicked(quiz: QuizPreview, index: Int) {
        // showListOnBackPress is false for this start, and cardPosition carries the tapped card's
        // index.
        QuizActivity.start(
            fragment.requireContext(),
            QuizStartDestination.DetailStart(
                id = quiz.id,
                showListOnBackPress = false,
                analyticsParams = QuizAnalyticsParams(
                    activeScreen = QuizActiveScreen.LIBRARY_MAIN_SCREEN,
                    cardPosition = index,
                )
            )
        )
    }

    override fun onShowAllQuizzes() {
        fragment.viewModel.trackSectionClick("all_quizzes")
        QuizActivity.start(fragment.requireContext(), QuizStartDestination.ListStart)
    }
}
