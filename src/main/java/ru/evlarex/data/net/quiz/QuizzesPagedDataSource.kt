/*
 * Loads quiz previews page by page for the base paging class. The initial-page state and total
 * flows are passed up to that class.
 */
package ru.evlarex.data.net.quiz

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.paging.BasePagingNoParamsDataSource
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.quiz.GetPagedQuizzesUseCase
import ru.evlarex.domain.quiz.model.QuizPreview

class QuizzesPagedDataSource(
  initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
  totalFlow: MutableSharedFlow<Int>,
  private val pagedUseCase: GetPagedQuizzesUseCase,
) : BasePagingNoParamsDataSource<QuizPreview>(
  initialPageStateFlow,
  totalFlow,
  true,
) {

  /**
   * Ignores pageSize, sending only the page number, and returns the first value the use case's
   * flow emits for that page.
   */
  override suspend fun fetchPage(page: Int, pageSize: Int) =
    pagedUseCase(page).first()
}
