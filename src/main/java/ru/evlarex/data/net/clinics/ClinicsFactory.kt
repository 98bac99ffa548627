/*
 * Builds clinic paging data sources from the factory's current params and the injected use case
 * and configurator factory. Each source gets the factory's selectionFlow, so a link emitted while
 * loading any page reaches whoever collects from the factory.
 */
package ru.evlarex.data.net.clinics

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.evlarex.domain.clinics.GetPagedClinicsUseCase
import ru.evlarex.domain.clinics.model.GetClinicsParams
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.search.model.ClinicsSelectionModel

class ClinicsFactory(
    private val pagedUseCase: GetPagedClinicsUseCase,
    private val configuratorFactory: ClinicsConfiguratorFactory
) : PagingDataSourceFactory<ClinicsSelectionModel, GetClinicsParams>() {

    /**
     * Holds only the latest link. Replay = 1 hands a new collector the last value, and DROP_OLDEST
     * lets emit replace it without suspending, so a page load never waits on a slow collector.
     */
    val selectionFlow = MutableSharedFlow<CollectionSharedLink>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Each call builds a new data source with the current params, but all of them share the
     * one selectionFlow.
     */
    override fun createDataSource(
        initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
        totalFlow: MutableSharedFlow<Int>
    ): BasePagingDataSource<ClinicsSelectionModel, GetClinicsParams> {
        // The params reference is captured at this point, so reassigning the factory's params
        // later affects only data sources built afterwards.
        return ClinicsPagedDataSource(
            initialPageStateFlow = initialPageStateFlow,
            totalFlow = totalFlow,
            params = params,
            pagedUseCase = pagedUseCase,
            configuratorFactory = configuratorFactory,
            selectionSharedFlow = selectionFlow
        )
    }
}
