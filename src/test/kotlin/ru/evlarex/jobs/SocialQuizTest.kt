package ru.evlarex.jobs

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorretro.core.ui.model.ContentState
import ru.evlarex.domain.quiz.model.QuizAnswer
import ru.evlarex.domain.quiz.model.QuizStep
import ru.evlarex.dorretro.presentation.quiz.QuizAnalyticsParams
import ru.evlarex.dorretro.presentation.quiz.QuizNavigation
import ru.evlarex.dorretro.presentation.quiz.QuizViewModel
import java.time.Duration

/**
 * Issue 18: a quiz answered to its result. The quiz screen (QuizFragment, QuizResultFragment) is not in the
 * build and stands in another generation than its view model, so the job runs on QuizViewModel as the
 * program's Koin definition makes it (GetQuizUseCase, FinishQuizUseCase, QuizDataSourceImpl against the
 * server), stepped as its Next button steps it.
 */
@RunWith(RobolectricTestRunner::class)
class SocialQuizTest {
    private val backend = JobBackend()

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 60_000)
    fun aQuizAnsweredReachesItsResult() {
        val userId = backend.signIn("79990000041")
        val quiz = backend.server.store.quizzes.first()
        val model = backend.koin.get<QuizViewModel> { parametersOf(quiz.id, true, QuizAnalyticsParams()) }
        until { model.contentState.value == ContentState.CONTENT }
        val questions = model.stepsLiveData.value!!.filterIsInstance<QuizStep.SingleStep>()
        assertEquals(quiz.questions.map { it.text }, questions.map { it.question })

        model.onNextClick(null) // the start page
        for (question in quiz.questions) model.onNextClick(QuizAnswer(listOf(question.correct)))
        until { model.navigationEvents.value != null }

        val result = (model.navigationEvents.value!!.content as QuizNavigation.Result).result
        assertEquals("Правильных ответов: 2 из 2", result.reachedText)
        assertTrue(quiz.id in backend.server.store.users.getValue(userId).finishedQuizzes)
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
