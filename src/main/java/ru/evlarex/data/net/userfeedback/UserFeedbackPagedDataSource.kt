/*
 * Loads user responses page by page for the shared paging base class. That class receives the
 * initial page state, the total flow and a true flag.
 */
package ru.evlarex.data.net.userfeedback

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.paging.BasePagingNoParamsDataSource
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.userfeedback.FetchUserResponsesUseCase

public class UserFeedbackPagedDataSource(
    initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
    private val pagedUseCase: FetchUserResponsesUseCase
) : BasePagingNoParamsDataSource<Response>(
        initialPageStateFlow,
        totalFlow,
        true
    ) {
    /**
     * The itemsCount argument is not used, since the use case is given only the page number.
     * first() suspends until the use case's flow emits, then takes that first result.
     */
    override suspend fun fetchPage(page: Int, itemsCount: Int): Result<PagedData<Response>> {
        return pagedUseCase(page).first()
    }
}
