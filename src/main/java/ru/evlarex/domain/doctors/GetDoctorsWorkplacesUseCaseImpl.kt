/*
 * Loads a doctor's workplaces, filtered by the params, and emits the list once as a successful
 * Result.
 */
package ru.evlarex.domain.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.doctors.model.FullDoctorInfoParams

class GetDoctorsWorkplacesUseCaseImpl(
    private val doctorsDataSource: DoctorsDataSource
) : FlowUseCaseImpl<FullDoctorInfoParams, List<Workplace>>(), GetDoctorsWorkplacesUseCase {

    /**
     * Uses all five filters of the params, unlike GetDoctorUseCaseImpl, which only passes service
     * and speciality.
     */
    override fun createFlow(param: FullDoctorInfoParams): Flow<Result<List<Workplace>>> = flow {
        // Null filters are forwarded as null, and an empty list is still emitted as a success
        // rather than treated as an error.
        val result = doctorsDataSource.getDoctorWorkplaces(
            doctorId = param.doctorId,
            serviceId = param.serviceId,
            specialityId = param.specialityId,
            ageType = param.ageType,
            approachId = param.approachId
        )
        emit(Result.success(result))
    }
}
