/*
 * Loads the operators' specialty list from the data source inside a cold flow that emits one
 * successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.Specialty

class GetOperatorsSpecialitiesUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<Unit, List<Specialty>>(), GetOperatorsSpecialitiesUseCase {
    override fun createFlow(param: Unit): Flow<Result<List<Specialty>>> = flow {
        // Runs again for each collector, since the flow builder re-runs its block.
        val result = dataSource.getOperatorsSpecialities()
        emit(Result.success(result))
    }
}
