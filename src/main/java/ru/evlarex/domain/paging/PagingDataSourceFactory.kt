package ru.evlarex.domain.paging

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Creates a fresh paging source for each load of a listing. [params] hold the listing's current
 * filter; [state] and [total] are shared by every source created, so observers of the first page
 * and of the total keep their subscription across refreshes.
 */
abstract class PagingDataSourceFactory<T : Any, P> {

    private var currentParams: Any? = null

    @Suppress("UNCHECKED_CAST")
    var params: P
        get() = currentParams as P
        set(value) {
            currentParams = value
        }

    val state: MutableStateFlow<PagingInitialPageState> =
        MutableStateFlow(PagingInitialPageState.Loading)

    val total: MutableSharedFlow<Int> = MutableSharedFlow(replay = 1)

    abstract fun createDataSource(
        pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
        totalFlow: MutableSharedFlow<Int>,
    ): BasePagingDataSource<T, P>

    fun create(): BasePagingDataSource<T, P> = createDataSource(state, total)
}
