/*
 * Builds the paged source of public-profile responses: each createDataSource call returns a new
 * ProfileResponsesPagedDataSource that shares the caller's initial-page state flow and total flow
 * and loads its pages through the injected use case.
 */
package ru.evlarex.data.net.profiles

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.profiles.GetPagedPublicProfileResponsesUseCase
import ru.evlarex.domain.response.clinicordoctor.model.Response

class ProfileResponsesFactory(
    private val pagedUseCase: GetPagedPublicProfileResponsesUseCase,
) : PagingDataSourceFactory<Response, Int>() {

    override fun createDataSource(pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
                                  totalFlow: MutableSharedFlow<Int>): BasePagingDataSource<Response, Int> {
        // The factory's inherited params value is passed in as the data source's initialPage
        // argument.
        return ProfileResponsesPagedDataSource(
            pagingInitialPageState,
            totalFlow,
            params,
            pagedUseCase,
        )
    }
}
