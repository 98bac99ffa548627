/*
 * Fetches the norm legends of one diary, given its id, from the data source and emits the list
 * once as a successful Result.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.healthtracker.model.DiaryProfileNormLegends

class GetDiaryNormLegendsUseCaseImpl(
    private val dataSource: HealthTrackerDataSource,
) : HealthTrackerBaseUseCaseImpl<Int, List<DiaryProfileNormLegends>>(),
    GetDiaryNormLegendsUseCase {

    /**
     * The Int param is passed as diaryId.
     */
    override fun createFlow(param: Int): Flow<Result<List<DiaryProfileNormLegends>>> = flow {
        emit(
            Result.success(
                dataSource.getDiaryNormLegends(
                    diaryId = param
                )
            )
        )
    }
}
