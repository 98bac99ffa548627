/*
 * Fetches one doctor by id, service and speciality and emits it once as a successful Result.
 */
package ru.evlarex.domain.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.doctors.model.FullDoctorInfoParams

class GetDoctorUseCaseImpl(
    private val doctorsDataSource: DoctorsDataSource
) : FlowUseCaseImpl<FullDoctorInfoParams, Doctor>(), GetDoctorUseCase {
    override fun createFlow(param: FullDoctorInfoParams): Flow<Result<Doctor>> = flow {
        // Age type and approach in the params are ignored here, and nothing in this flow turns a
        // thrown error into Result.failure.
        emit(
            Result.success(
                doctorsDataSource.getDoctor(param.doctorId, param.serviceId, param.specialityId)
            )
        )
    }
}
