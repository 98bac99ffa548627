/*
 * Loads one page of quiz previews from the data source and emits it as a single success result.
 */
package ru.evlarex.domain.quiz

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.quiz.model.QuizPreview

class GetPagedQuizzesUseCaseImpl(
    private val dataSource: QuizDataSource
) : FlowUseCaseImpl<Int, PagedData<QuizPreview>>(), GetPagedQuizzesUseCase {
    override fun createFlow(page: Int): Flow<Result<PagedData<QuizPreview>>> = flow {
        // Runs again on each collection, and data-source exceptions are thrown out of the flow
        // rather than turned into failures here.
        val quizzes = dataSource.getPagedQuizzes(page)
        emit(Result.success(quizzes))
    }
}
