/*
 * Loads single pages of a public profile's responses for the shared paging base class. fetchPage,
 * overridden from BasePagingDataSource, turns a page number and page size into one use-case
 * request and returns whatever Result that request produces.
 */
package ru.evlarex.data.net.profiles

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.profiles.GetPagedPublicProfileResponsesUseCase
import ru.evlarex.domain.profiles.model.PagedPublicProfileParams
import ru.evlarex.domain.response.clinicordoctor.model.Response

/**
 * Paged data source of [Response] objects of a public profile.
 */
internal class ProfileResponsesPagedDataSource(
    initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
    initialPage: Int,
    private val pagedUseCase: GetPagedPublicProfileResponsesUseCase,
) : BasePagingDataSource<Response, Int>(initialPage, initialPageStateFlow, totalFlow, true) {

    /**
     * Packs page, pageSize and the inherited params (wrapped in PagedPublicProfileParams) into
     * PagedExtendedParams. It then suspends until the use case's flow emits and returns only that
     * first emission, so later emissions are ignored. If the flow completes without emitting,
     * first() throws NoSuchElementException.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int): Result<PagedData<Response>>? {
        return pagedUseCase(
            PagedExtendedParams(
                page,
                PagedPublicProfileParams(params),
                pageSize
            )
        ).first()
    }
}
