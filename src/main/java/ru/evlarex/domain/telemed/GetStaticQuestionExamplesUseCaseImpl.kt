/*
 * Reads static question examples from the static info data source rather than the telemed one, and
 * exposes them as a one-value flow.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.main.datasources.StaticInfoDataSource
import ru.evlarex.domain.telemed.model.StaticQuestionExample

class GetStaticQuestionExamplesUseCaseImpl(
    private val dataSource: StaticInfoDataSource,
) : FlowUseCaseImpl<Unit, List<StaticQuestionExample>>(),
    GetStaticQuestionExamplesUseCase {
    override fun createFlow(param: Unit): Flow<Result<List<StaticQuestionExample>>> =
        flow { emit(Result.success(dataSource.getStaticInfoBuilder())) }

}
