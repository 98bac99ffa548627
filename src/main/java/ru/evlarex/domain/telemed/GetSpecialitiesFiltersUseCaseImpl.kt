/*
 * Loads every conversation speciality from the telemed data source and exposes it as a single
 * successful flow value.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.AllConversationsSpecialities

class GetSpecialitiesFiltersUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, AllConversationsSpecialities>(),
    GetSpecialitiesFiltersUseCase {
    override fun createFlow(param: Unit): Flow<Result<AllConversationsSpecialities>> =
        flow { emit(Result.success(dataSource.getAllConversationsSpecialities())) }
}
