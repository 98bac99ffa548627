/*
 * Loads measurement columns for the given parameters. Each collection emits a single success
 * result from the data source, and the flow then completes.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams
import ru.evlarex.domain.healthtracker.model.MeasurementColumn

class GetMeasurementColumnsUseCaseImpl(
    private val dataSource: HealthTrackerDataSource
) : HealthTrackerBaseUseCaseImpl<GetDiaryTabsParams, List<MeasurementColumn>>(), GetMeasurementColumnsUseCase {

    override fun createFlow(param: GetDiaryTabsParams) = flow {
        // No app events are observed here, so getting fresh columns means collecting the flow
        // again.
        emit(Result.success(dataSource.getMeasurementColumns(param)))
    }
}
