/*
 * Supplies the paging machinery with quiz-preview sources. Each createDataSource call builds a new
 * QuizzesPagedDataSource. Every source gets the given initial-page state and total flows, and all
 * of them share the one injected use case.
 */
package ru.evlarex.data.net.quiz

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.quiz.GetPagedQuizzesUseCase
import ru.evlarex.domain.quiz.model.QuizPreview

class QuizzesFactory(
  private val pagedUseCase: GetPagedQuizzesUseCase,
) : PagingDataSourceFactory<QuizPreview, Unit>() {

  override fun createDataSource(
    pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
  ) = QuizzesPagedDataSource(
    pagingInitialPageState,
    totalFlow,
    pagedUseCase,
  )
}
