/*
 * Looks up a doctor's services once on the data source and emits the list wrapped in a successful
 * Result.
 */
package ru.evlarex.domain.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.doctors.model.DoctorService
import ru.evlarex.domain.doctors.model.GetDoctorServicesParams

class GetDoctorServicesUseCaseImpl(
    private val doctorsDataSource: DoctorsDataSource
) : FlowUseCaseImpl<GetDoctorServicesParams, List<DoctorService>>(), GetDoctorServicesUseCase {

    override fun createFlow(param: GetDoctorServicesParams): Flow<Result<List<DoctorService>>> =
        flow {
            // Runs on each collection of the flow; serviceName passes through unchanged, so a null
            // or blank name returns every service.
            val result = doctorsDataSource.getDoctorServices(
                doctorId = param.doctorId,
                serviceName = param.serviceName
            )
            emit(Result.success(result))
        }
}
