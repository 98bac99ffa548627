/*
 * Suspending data-access contract behind the quiz use cases: fetch one quiz, a page of previews or
 * the newest previews, mark a quiz as started, and submit the chosen options to get a quiz result.
 */
package ru.evlarex.domain.quiz

import java.io.Serializable
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.quiz.model.Quiz
import ru.evlarex.domain.quiz.model.QuizPreview
import ru.evlarex.domain.quiz.model.QuizResult
import ru.evlarex.domain.quiz.model.QuizResultParams

interface QuizDataSource {
    suspend fun getQuiz(id: Int): Quiz
    suspend fun getPagedQuizzes(page: Int): PagedData<QuizPreview>
    suspend fun startQuiz(id: Int)
    suspend fun getNewestQuizzes(): List<QuizPreview>
    suspend fun finishQuiz(params: QuizResultParams): QuizResult
}
