/*
 * Builds the patient filter list from the data source's getAllConversationsPatients call, whose
 * results are already PatientFilter items.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.PatientFilter

class GetPatientFiltersUseCaseImpl(
    val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, List<PatientFilter>>(),
    GetPatientFiltersUseCase {
    override fun createFlow(param: Unit): Flow<Result<List<PatientFilter>>> {
        return flow {
            // This method creates no Result.failure, so an exception from the data source reaches
            // the collector.
            emit(Result.success(dataSource.getAllConversationsPatients()))
        }
    }
}
