package ru.evlarex.jobs

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import ru.dorretro.core.ui.model.ContentState
import ru.evlarex.domain.quiz.model.QuizPreview
import ru.evlarex.dorretro.presentation.quiz.QuizLaunchMode
import ru.evlarex.dorretro.presentation.quiz.QuizListViewModel

/**
 * Issue 18, picking a quiz: the quiz list screen (QuizListFragment) is not in the build and is of another
 * generation than its view model (it reads a pagingDataFlow and UI states the model has not), so the list
 * job runs on QuizListViewModel as its Koin definition makes it, paging its QuizzesFactory's source as the
 * list would, against the server.
 */
@RunWith(RobolectricTestRunner::class)
class QuizListTest {
    private val backend = JobBackend()

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 60_000)
    fun theListShowsTheServersQuizzesWithTheUsersFinishedOnes() = runBlocking {
        val userId = backend.signIn("79990000042")
        val quiz = backend.server.store.quizzes.first()
        backend.server.store.users.getValue(userId).finishedQuizzes.add(quiz.id)
        val model = backend.koin.get<QuizListViewModel> {
            parametersOf(SavedStateHandle(mapOf("launchMode" to QuizLaunchMode.DEFAULT)))
        }

        val page = withTimeout(20_000) {
            model.quizzesFactory.create().load(PagingSource.LoadParams.Refresh(null, 20, false))
        } as PagingSource.LoadResult.Page<Int, QuizPreview>

        assertEquals(backend.server.store.quizzes.map { it.id to it.name }, page.data.map { it.id to it.name })
        assertEquals(listOf(true), page.data.map { it.isFinished })
        assertEquals(ContentState.CONTENT, model.contentState.first())
    }
}
