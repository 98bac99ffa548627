/*
 * Builds paged data sources for user responses. It hands each one the shared initial-page state,
 * the total-count flow and the use case that loads the pages.
 */
package ru.evlarex.data.net.userfeedback

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.userfeedback.FetchUserResponsesUseCase

public class UserFeedbackFactory(private val pagedUseCase: FetchUserResponsesUseCase) :
    PagingDataSourceFactory<Response, Unit>() {
    /**
     * Each call returns a new data source, while the factory itself holds only the use case.
     */
    override fun createDataSource(
        pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
        totalFlow: MutableSharedFlow<Int>
    ) = UserFeedbackPagedDataSource(pagingInitialPageState, totalFlow, pagedUseCase)
}
