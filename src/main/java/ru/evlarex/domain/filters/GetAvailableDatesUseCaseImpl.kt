/*
 * Looks up available dates by routing a params value to the clinics or the doctors data source,
 * chosen by its subtype, then emits the outcome once as a successful Result.
 */
package ru.evlarex.domain.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.clinics.ClinicsDataSource
import ru.evlarex.domain.doctors.DoctorsDataSource
import ru.evlarex.domain.filters.model.AvailableDates

internal class GetAvailableDatesUseCaseImpl(
    private val doctorsDataSource: DoctorsDataSource,
    private val clinicsDataSource: ClinicsDataSource,
) : FlowUseCaseImpl<GetAvailableDatesParams, AvailableDates?>(),
    GetAvailableDatesUseCase {

    override fun createFlow(param: GetAvailableDatesParams): Flow<Result<AvailableDates?>> {
        return flow {
            // The when needs no else branch because the params type is sealed; each case passes
            // its fields by position, so their order must match the data source's parameters.
            val timeSlots = when (param) {
                is GetAvailableDatesParams.Clinics -> clinicsDataSource.getAvailableDates(
                    param.serviceId,
                    param.specializationId,
                    param.categoryId,
                )

                is GetAvailableDatesParams.Doctors -> doctorsDataSource.getAvailableDates(
                    param.serviceId,
                    param.symptomId,
                    param.specialtyId,
                    param.age,
                    param.approachId,
                )
            }
            emit(Result.success(timeSlots))
        }
    }
}
