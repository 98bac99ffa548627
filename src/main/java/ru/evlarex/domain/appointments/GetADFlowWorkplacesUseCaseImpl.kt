/*
 * Supplies the list of workplaces for an appointment flow from its ADFlowInput. Default, Repeat,
 * Postpone and both SearchMap variants fetch a doctor's workplaces through
 * GetDoctorsWorkplacesUseCase, and only SearchMap adds service, speciality and age filters. Every
 * other Rta and Btn variant already carries one workplace, which is emitted directly as a
 * single-element list without any lookup.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.doctors.GetDoctorsWorkplacesUseCase
import ru.evlarex.domain.doctors.model.FullDoctorInfoParams

/**
 * Only createFlow is overridden here; everything else comes from FlowUseCaseImpl.
 */
class GetADFlowWorkplacesUseCaseImpl(
    private val getDoctorsWorkplacesUseCase: GetDoctorsWorkplacesUseCase
) : FlowUseCaseImpl<ADFlowInput, List<Workplace>>(), GetADFlowWorkplacesUseCase {

    override fun createFlow(param: ADFlowInput): Flow<Result<List<Workplace>>> {
        return when (param) {
            is ADFlowInput.Default,
            is ADFlowInput.Repeat,
            is ADFlowInput.Postpone -> {
                // Only doctorId is passed; the other FullDoctorInfoParams fields keep their
                // defaults.
                getDoctorsWorkplacesUseCase(
                    FullDoctorInfoParams(
                        doctorId = param.doctorId
                    )
                )
            }
            is ADFlowInput.Rta -> {
                when (param) {
                    is ADFlowInput.Rta.SearchMap -> {
                        getDoctorsWorkplacesUseCase(
                            FullDoctorInfoParams(
                                doctorId = param.doctorId,
                                serviceId = param.serviceId,
                                specialityId = param.specialityId,
                                ageType = param.specialityAge
                            )
                        )
                    }
                    else -> {
                        // Gives a flow with a single success holding exactly one workplace, with
                        // no call to getDoctorsWorkplacesUseCase.
                        flowOf(Result.success(listOf(param.workplace)))
                    }
                }
            }
            is ADFlowInput.Btn -> {
                when (param) {
                    is ADFlowInput.Btn.SearchMap -> {
                        // Same filtered lookup as Rta.SearchMap, with specialityAge passed as
                        // ageType.
                        getDoctorsWorkplacesUseCase(
                            FullDoctorInfoParams(
                                doctorId = param.doctorId,
                                serviceId = param.serviceId,
                                specialityId = param.specialityId,
                                ageType = param.specialityAge
                            )
                        )
                    }
                    else -> {
                        flowOf(Result.success(listOf(param.workplace)))
                    }
                }
            }
        }
    }
}
