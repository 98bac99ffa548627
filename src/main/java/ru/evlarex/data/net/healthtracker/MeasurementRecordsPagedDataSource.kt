/*
 * Loads measurement records page by page through the use case with a cursor. Page 1 goes out
 * without a cursor. Later pages pass the last item id that onPageLoaded took from the previous
 * page's additional info. fetchPage and onPageLoaded share the nextPage field, so a page must be
 * loaded before the next one is fetched for the cursor to be current.
 */
package ru.evlarex.data.net.healthtracker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.healthtracker.GetPagedMeasurementRecordsUseCase
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams
import ru.evlarex.domain.healthtracker.model.GetPagedMeasurementRecordsParams
import ru.evlarex.domain.healthtracker.model.MeasurementRecordRow
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.MeasurementRecordsAdditionalInfo
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.paging.PagedData

class MeasurementRecordsPagedDataSource(
    initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
    params: GetDiaryTabsParams,
    private val pagedUseCase: GetPagedMeasurementRecordsUseCase,
) : BasePagingDataSource<MeasurementRecordRow, GetDiaryTabsParams>(params, initialPageStateFlow, totalFlow, false) {

    /**
     * Cursor taken from the last loaded page; it stays null until a page reports a lastItemId.
     */
    private var nextPage: Int? = null

    override suspend fun fetchPage(page: Int, perPage: Int): Result<PagedData<MeasurementRecordRow>> {
        val params = GetPagedMeasurementRecordsParams(
            healthTrackerId = this.params.healthTrackerId,
            diaryId = this.params.diaryId,
            page = page,
            perPage = perPage,
            // The first page is requested without a cursor
            lastItemId = if (page == 1) null else nextPage,
        )

        // Only the first emission of the use case's flow is used as this page's result.
        return pagedUseCase(params).first()
    }

    override suspend fun onPageLoaded(data: PagedData<MeasurementRecordRow>) {
        // When the additional info has another type or is missing, the cursor keeps its old value
        // and the next fetch reuses it. Example: page 2 reports lastItemId 40, so page 3 is
        // requested with lastItemId 40.
        val castedInfo = data.additionalInfo as? MeasurementRecordsAdditionalInfo
            ?: return
        nextPage = castedInfo.lastItemId
    }
}
