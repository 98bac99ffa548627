/*
 * Turns the data source's lookup of measurement record widgets into a flow-based use case, passing
 * the diary tab parameters through unchanged.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams
import ru.evlarex.domain.healthtracker.model.MeasurementRecordWidget

class GetDiaryRecordsWidgetsUseCaseImpl(
    private val dataSource: HealthTrackerDataSource,
) : HealthTrackerBaseUseCaseImpl<GetDiaryTabsParams, List<MeasurementRecordWidget>>(),
    GetDiaryRecordsWidgetsUseCase {
    override fun createFlow(params: GetDiaryTabsParams): Flow<Result<List<MeasurementRecordWidget>>> {
        // The flow is cold, so the data source is queried again on every collection, and each run
        // emits exactly one success Result.
        return flow { emit(Result.success(dataSource.getMeasurementRecordsWidgets(params))) }
    }
}
