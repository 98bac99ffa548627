/*
 * Loads one clinic per flow collection by passing clinicId and serviceId straight to
 * ClinicsDataSource.getClinic. It emits that result once as Result.success.
 */
package ru.evlarex.domain.clinics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.Clinic

public class GetClinicUseCaseImpl(
    private val dataSource: ClinicsDataSource
) : FlowUseCaseImpl<GetFullClinicInfoParams, Clinic>(),
    GetClinicUseCase {

    override fun createFlow(param: GetFullClinicInfoParams): Flow<Result<Clinic>> = flow {
        emit(Result.success(dataSource.getClinic(param.clinicId, param.serviceId)))
    }
}
