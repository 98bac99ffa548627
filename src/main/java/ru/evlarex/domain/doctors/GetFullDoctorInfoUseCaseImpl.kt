/*
 * Builds the full doctor model by joining five flows: the doctor, the doctor's workplaces, points,
 * the first-appointment banner and the user's earlier response for this doctor. combine emits
 * nothing until every source has emitted at least once. After that, it rebuilds FullDoctorInfo
 * from the latest values whenever any source emits again. The doctor and the workplaces come from
 * two sibling use cases given the same params, so both lookups use the same filters. The banner
 * and the earlier response may arrive as null.
 */
package ru.evlarex.domain.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.doctors.model.FullDoctorInfo
import ru.evlarex.domain.doctors.model.FullDoctorInfoParams
import ru.evlarex.domain.main.FetchPointsUseCase
import ru.evlarex.domain.userfeedback.SearchUserResponseUseCase
import ru.evlarex.domain.userfeedback.SearchUserResponseUseCaseParam

@Suppress("LongParameterList")
class GetFullDoctorInfoUseCaseImpl(
    private val getDoctorUseCase: GetDoctorUseCase,
    private val getDoctorsWorkplacesUseCase: GetDoctorsWorkplacesUseCase,
    private val fetchPointsUseCase: FetchPointsUseCase,
    private val getFirstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
    private val searchUserResponseUseCase: SearchUserResponseUseCase,
    private val remoteConfigInteractor: RemoteConfigInteractor
) : FlowUseCaseImpl<FullDoctorInfoParams, FullDoctorInfo>(), GetFullDoctorInfoUseCase {

    override fun createFlow(param: FullDoctorInfoParams): Flow<Result<FullDoctorInfo>> {
        return combine(
            getDoctorUseCase(param).mapResultOrThrow(),
            getDoctorsWorkplacesUseCase(param).mapResultOrThrow(),
            fetchPointsUseCase(Unit).takeMappedFlow(),
            getFirstAppointmentBannerUseCase.invoke(Unit).take(count = 1).mapResultOrNull(),
            searchUserResponseUseCase(
                SearchUserResponseUseCaseParam(
                    doctorId = param.doctorId
                )
            ).mapResultOrNull(),
        ) { doctor, workplaces, points, banner, oldDoctorResponse ->

            val reportGroupTwo = remoteConfigInteractor.getRemoteConfig().isAdvantagesGroupTwo

            Result.success(
                FullDoctorInfo(
                    doctor = doctor,
                    workplaces = workplaces,
                    points = points,
                    showFirstAppointmentInformer = banner?.isParticipating == true,
                    userFeedbackId = oldDoctorResponse?.id,
                    showAdvantages = reportGroupTwo
                )
            )
        }
    }
}
