/*
 * Loads one page of doctors through the paging use case and reports any collection shared link
 * that comes with a page. fetchPage wraps the page index, page size and this source's params, adds
 * a configurator chosen for that page, and returns the use case's first result. onPageLoaded
 * passes a CollectionSharedLink from the page's additional info into the flow owned by
 * DoctorsFactory.
 */
package ru.evlarex.data.net.doctors

import ru.evlarex.domain.paging.PagingInitialPageState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

import ru.evlarex.domain.doctors.GetPagedDoctorsUseCase
import ru.evlarex.domain.doctors.model.GetDoctorsParams
import ru.evlarex.domain.doctors.model.GetPagedDoctorsParams
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.search.model.DoctorsSelectionModel

internal class DoctorsPagedDataSource(
	initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
	totalFlow: MutableSharedFlow<Int>,
	params: GetDoctorsParams,
	private val pagedUseCase: GetPagedDoctorsUseCase,
	private val configuratorFactory: DoctorsConfiguratorFactory,
	private val selectionSharedFlow: MutableSharedFlow<CollectionSharedLink>,
) : BasePagingDataSource<DoctorsSelectionModel, GetDoctorsParams>(
	params,
	initialPageStateFlow,
	totalFlow,
	true,
) {

	override suspend fun fetchPage(page: Int, pageSize: Int): Result<PagedData<DoctorsSelectionModel>> {
		val pagedParams = PagedExtendedParams(
			page = page,
			additionalParams = params,
			pageSize = pageSize,
		)

		// first() waits for one emission and then stops collecting. If the flow completes without
		// emitting, it throws NoSuchElementException.
		val totalData = pagedUseCase(
			GetPagedDoctorsParams(
				pagedExtendedParams = pagedParams,
				configurator = configuratorFactory.getConfigurator(
					params = params,
					page = page,
				),
			),
		).let { flow ->
			flow.first()
		}

		return totalData
	}

	/**
	 * Additional info that is null or not a CollectionSharedLink is ignored, so the shared flow
	 * keeps its previous link.
	 */
	override suspend fun onPageLoaded(data: PagedData<DoctorsSelectionModel>) {
		(data.additionalInfo as? CollectionSharedLink)?.let {
			selectionSharedFlow.emit(it)
		}
	}
}
