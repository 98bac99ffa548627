/*
 * Creates doctor paging data sources that all write to one shared flow, so a shared link reported
 * by any loaded page reaches collectors of publicFlow. Each createDataSource call builds a new
 * DoctorsPagedDataSource from the injected use case, the configurator factory and the factory's
 * params as they are at the time of the call.
 */
package ru.evlarex.data.net.doctors

import ru.evlarex.domain.paging.PagingInitialPageState

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ru.evlarex.domain.doctors.GetPagedDoctorsUseCase
import ru.evlarex.domain.doctors.model.GetDoctorsParams
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.search.model.DoctorsSelectionModel

class DoctorsFactory(
	private val pagedUseCase: GetPagedDoctorsUseCase,
	private val configuratorFactory: DoctorsConfiguratorFactory,
) : PagingDataSourceFactory<DoctorsSelectionModel, GetDoctorsParams>() {

	// Keeps only the latest shared link reported by a loaded page
	private val selectionFlow = MutableSharedFlow<CollectionSharedLink>(
		replay = 1,
		extraBufferCapacity = 0,
		onBufferOverflow = BufferOverflow.DROP_OLDEST,
	)
	/**
	 * Read-only view of selectionFlow. Because that flow has replay 1 and DROP_OLDEST, emitters
	 * never suspend and a new collector receives the most recent link at once.
	 */
	val publicFlow: SharedFlow<CollectionSharedLink> = selectionFlow.asSharedFlow()

	override fun createDataSource(
		pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
		totalFlow: MutableSharedFlow<Int>,
	): BasePagingDataSource<DoctorsSelectionModel, GetDoctorsParams> {
		return DoctorsPagedDataSource(
			initialPageStateFlow = pagingInitialPageState,
			totalFlow = totalFlow,
			params = params,
			pagedUseCase = pagedUseCase,
			configuratorFactory = configuratorFactory,
			selectionSharedFlow = selectionFlow,
		)
	}
}
