/*
 * Suspend handler that turns a refresh event into reload requests on the survey and quiz paging
 * lists.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.paging.compose.LazyPagingItems
import ru.evlarex.dorretro.presentation.test.model.MyHealthRefreshEvent
import ru.evlarex.dorretro.presentation.test.model.QuizUiModel
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel

/**
 * Surveys are refreshed on every event, quizzes only on a full refresh.
 */
internal class MyHealthScreenMyHealthScaffoldClosure1x1(
    private val pagingItems: LazyPagingItems<PagedSurveyUiModel>,
    private val quizzesPagingItems: LazyPagingItems<QuizUiModel>,
) : suspend (MyHealthRefreshEvent) -> Unit {
    override suspend fun invoke(event: MyHealthRefreshEvent) {
        // refresh() on LazyPagingItems asks Paging to reload the list from its first page. The
        // call does not wait for that load to finish.
        pagingItems.refresh()
        // Only equality with the All object matters here, so any other event value leaves the quiz
        // list as it is.
        if (event == MyHealthRefreshEvent.All) {
            quizzesPagingItems.refresh()
        }
    }
}
