/*
 * Loads clinics one page at a time through the paged use case and republishes any shared
 * collection link a page carries. The base class drives the calls: fetchPage does the loading and
 * onPageLoaded handles the side effect. refreshResetsPage is set to true for refreshes.
 */
package ru.evlarex.data.net.clinics

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

import ru.evlarex.domain.clinics.GetPagedClinicsUseCase
import ru.evlarex.domain.clinics.model.GetClinicsParams
import ru.evlarex.domain.clinics.model.GetPagedClinicsParams
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.search.model.ClinicsSelectionModel

internal class ClinicsPagedDataSource(
    initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
    params: GetClinicsParams,
    private val pagedUseCase: GetPagedClinicsUseCase,
    private val configuratorFactory: ClinicsConfiguratorFactory,
    private val selectionSharedFlow: MutableSharedFlow<CollectionSharedLink>,
) : BasePagingDataSource<ClinicsSelectionModel, GetClinicsParams>(
    params = params,
    initialPageStateFlow = initialPageStateFlow,
    totalFlow = totalFlow,
    refreshResetsPage = true,

) {

    /**
     * The configurator is built anew for every page because it receives the page number along with
     * params.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int): Result<PagedData<ClinicsSelectionModel>> {
        return pagedUseCase.invoke(
            GetPagedClinicsParams(
                pagedExtendedParams = PagedExtendedParams(page, params, pageSize),
                configurator = configuratorFactory.getConfigurator(params, page)
            )
        ).first()
    }

    /**
     * A page whose additionalInfo is null or of another type emits nothing, so the shared flow
     * keeps its previous link.
     */
    override suspend fun onPageLoaded(page: PagedData<ClinicsSelectionModel>) {
        (page.additionalInfo as? CollectionSharedLink)?.also {
            selectionSharedFlow.emit(it)
        }
    }
}
