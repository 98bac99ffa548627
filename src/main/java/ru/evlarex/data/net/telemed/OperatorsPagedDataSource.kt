/*
 * Loads a page of operators as Doctor listing items, then lets each configurator insert extra
 * items (here a static banner) into that page before returning it. On page 1 every configurator is
 * first re-initialised in parallel, so its state is reset before the first page is built, and
 * later pages reuse that state. The doctor list is copied into a mutable ArrayList because
 * configurators insert into it in place. Total and page counts come straight from the use-case
 * response.
 */
package ru.evlarex.data.net.telemed

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.telemed.GetPagedOperatorsUseCase
import ru.evlarex.domain.telemed.model.OperatorsParams
import ru.evlarex.domain.telemed.model.TelemedListingModel

class OperatorsPagedDataSource(
    initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
    params: OperatorsParams,
    private val pagedUseCase: GetPagedOperatorsUseCase,
    private val getStaticBannersUseCase: GetStaticBannersUseCase,
) : BasePagingDataSource<TelemedListingModel, OperatorsParams>(
    params = params,
    initialPageStateFlow = initialPageStateFlow,
    totalFlow = totalFlow,
    refreshResetsPage = false,
) {

    /**
     * Built once per data source, so configurator state carries across pages until the next page-1
     * load.
     */
    private val configurators = buildList<Configurator<TelemedListingModel>> {
        add(StaticBannerConfigurator(params.bannerParams, getStaticBannersUseCase))
    }

    override suspend fun fetchPage(
        page: Int,
        pageSize: Int
    ): Result<PagedData<TelemedListingModel>> = coroutineScope {
        // awaitAll inside coroutineScope waits for every init before the page is fetched, and a
        // failing init fails this call.
        if (page == 1) {
            configurators.map {
                async {
                    it.init()
                }
            }.awaitAll()
        }
        // A missing first emission or null result gives an empty page; a failed result throws out
        // of fetchPage.
        val defaultItems = pagedUseCase(PagedExtendedParams(page, params, pageSize))
            .first()
            ?.getOrThrow()

        val items: ArrayList<TelemedListingModel> = defaultItems
            ?.data
            ?.map(TelemedListingModel::Doctor)
            .orEmpty()
            .let(::ArrayList)

        // Configurators run in list order, and each one sees the insertions made by the ones
        // before it.
        configurators.forEach {
            it.configure(
                tasks = items,
                pageSize = pageSize,
                page = page,
            )
        }
        // total and pages stay null when the use case gave no value.
        Result.success(
            PagedData.create(
                data = items,
                currentPage = page,
                total = defaultItems?.total,
                pages = defaultItems?.pages,
                additionalInfo = null,
            )
        )
    }
}
