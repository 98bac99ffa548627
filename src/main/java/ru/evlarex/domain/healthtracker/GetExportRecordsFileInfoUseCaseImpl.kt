/*
 * Turns the data source's export file lookup into a flow-based use case, passing it the diary tab
 * parameters.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.healthtracker.model.ExportRecordsResponse
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams

class GetExportRecordsFileInfoUseCaseImpl(
    private val dataSource: HealthTrackerDataSource,
) : HealthTrackerBaseUseCaseImpl<GetDiaryTabsParams, ExportRecordsResponse>(),
    GetExportRecordsFileInfoUseCase {
    override fun createFlow(params: GetDiaryTabsParams): Flow<Result<ExportRecordsResponse>> {
        // An exception thrown by the data source ends this flow instead of being emitted as a
        // failure Result.
        return flow { emit(Result.success(dataSource.getExportRecordsFileInfo(params))) }
    }
}
