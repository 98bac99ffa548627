/*
 * Creates the measurement-record paging data source. It hands the new source the shared
 * initial-page-state and total flows, the factory's current params and the use case.
 */
package ru.evlarex.data.net.healthtracker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evlarex.domain.healthtracker.GetPagedMeasurementRecordsUseCase
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams
import ru.evlarex.domain.healthtracker.model.MeasurementRecordRow
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.paging.PagingDataSourceFactory

class MeasurementRecordsFactory(
    private val pagedUseCase: GetPagedMeasurementRecordsUseCase,
) : PagingDataSourceFactory<MeasurementRecordRow, GetDiaryTabsParams>() {

    override fun createDataSource(
        pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
        totalFlow: MutableSharedFlow<Int>,
    ): BasePagingDataSource<MeasurementRecordRow, GetDiaryTabsParams> {
        // params is not a constructor argument here, so each source captures whatever params the
        // factory holds when it is created.
        return MeasurementRecordsPagedDataSource(pagingInitialPageState, totalFlow, params, pagedUseCase)
    }
}
