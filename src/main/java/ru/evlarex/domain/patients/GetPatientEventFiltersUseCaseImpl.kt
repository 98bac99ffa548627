/*
 * Emits the event types the data source returns for the given Int, wrapped in one successful
 * Result.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.patients.model.PatientEventType

class GetPatientEventFiltersUseCaseImpl(
    private val dataSource: PatientsDataSource
) : FlowUseCaseImpl<Int, List<PatientEventType>>(), GetPatientEventFiltersUseCase {
    /**
     * The data source is queried lazily, once per collection.
     */
    override fun createFlow(param: Int) = flow {
        emit(Result.success(dataSource.getPatientEventFilters(param)))
    }
}
