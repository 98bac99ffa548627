/*
 * Builds the full clinic info by starting five use-case flows for one clinic and merging them with
 * combine into a single FullClinicInfo result. The clinic and promotions flows are unwrapped with
 * mapResultOrThrow, the banner and user-response flows with mapResultOrNull, and points with
 * takeMappedFlow. The merge treats the banner and user-response values as nullable. Each merged
 * emission also reads the remote config for the advantages flag.
 */
package ru.evlarex.domain.clinics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.clinics.model.FullClinicInfo
import ru.evlarex.domain.clinics.promotions.GetPagedClinicPromotionsUseCase
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.main.FetchPointsUseCase
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.services.model.ServiceSearchParams
import ru.evlarex.domain.userfeedback.SearchUserResponseUseCase
import ru.evlarex.domain.userfeedback.SearchUserResponseUseCaseParam

public class GetFullClinicInfoUseCaseImpl(
    private val getClinicUseCase: GetClinicUseCase,
    private val fetchPointsUseCase: FetchPointsUseCase,
    private val getPagedClinicPromotionsUseCase: GetPagedClinicPromotionsUseCase,
    private val getFirstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
    private val searchUserResponseUseCase: SearchUserResponseUseCase,
    private val remoteConfigInteractor: RemoteConfigInteractor
) : FlowUseCaseImpl<GetFullClinicInfoParams, FullClinicInfo>(), GetFullClinicInfoUseCase {

    override fun createFlow(
        param: GetFullClinicInfoParams
    ): Flow<Result<FullClinicInfo>> {
        val clinicFlow = getClinicUseCase(param).mapResultOrThrow()
        // Points do not depend on the clinic, so this use case is invoked with Unit.
        val pointsFlow = fetchPointsUseCase(Unit).takeMappedFlow()
        // A single-item page is enough to tell whether the clinic has any promotion
        val promotionsFlow = getPagedClinicPromotionsUseCase(
            PagedExtendedParams(
                1,
                ServiceSearchParams(param.clinicId),
                1
            )
        ).mapResultOrThrow()
        val firstAppointmentBannerFlow = getFirstAppointmentBannerUseCase(Unit).mapResultOrNull()
        // A null doctor id leaves that search criterion unset.
        val userResponseFlow = searchUserResponseUseCase(
            SearchUserResponseUseCaseParam(clinicId = param.clinicId, doctorId = null)
        ).mapResultOrNull()
        // combine emits nothing until all five flows have emitted once. After that it emits again
        // with the latest values whenever any of them emits, so one slow source delays the whole
        // result.
        return combine(
            clinicFlow,
            pointsFlow,
            promotionsFlow,
            firstAppointmentBannerFlow,
            userResponseFlow
        ) { clinic, pointsResult, promotionsResult, firstAppointmentResult, userResponseResult ->
            val hasFirstAppointment = firstAppointmentResult?.isParticipating == true
            // Only the total is read. For example, a total of 0 gives false and a total of 3 gives
            // true, whatever items the page holds.
            val hasPromotion = promotionsResult.total > 0
            val responseId = userResponseResult?.id
            // Calls getRemoteConfig again on every combined emission, not once per collection.
            val isAdvantagesGroupTwo = remoteConfigInteractor.getRemoteConfig().isAdvantagesGroupTwo
            Result.success(
                FullClinicInfo(
                    clinic,
                    pointsResult,
                    hasPromotion,
                    hasFirstAppointment,
                    responseId,
                    isAdvantagesGroupTwo
                )
            )
        }
    }
}
