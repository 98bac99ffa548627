/*
 * Fetches a single patient by id from the data source and emits it once as a success Result, on
 * each collection of the flow.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.healthtracker.model.HTPatient

class GetHTPatientUseCaseImpl(
    private val dataSource: HealthTrackerDataSource,
) : HealthTrackerBaseUseCaseImpl<Int, HTPatient>(), GetHTPatientUseCase {
    override fun createFlow(patientId: Int): Flow<Result<HTPatient>> {
        return flow { emit(Result.success(dataSource.getHTPatient(patientId))) }
    }
}
