/*
 * Turns the data source's diary tab lookup into a flow-based use case, handing it the parameters
 * unchanged.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.healthtracker.model.DiaryTab
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams

class GetDiaryTabsUseCaseImpl(
    private val dataSource: HealthTrackerDataSource,
) : HealthTrackerBaseUseCaseImpl<GetDiaryTabsParams, List<DiaryTab>>(),
    GetDiaryTabsUseCase {
    override fun createFlow(params: GetDiaryTabsParams): Flow<Result<List<DiaryTab>>> {
        // Nothing runs until the flow is collected, and each collection calls getDiaryTabs again.
        return flow { emit(Result.success(dataSource.getDiaryTabs(params))) }
    }
}
