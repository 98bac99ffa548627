/*
 * Assembles the data for the AC flow by combining six use-case flows into one ACFlowData result.
 * Clinic and points go through mapResultOrThrow and are cast as non-null. Service, the
 * first-appointment banner, the referral suggestion and the abandoned-appointment in-app go
 * through mapResultOrNull and are safe-cast, so they may be null. combine emits only after every
 * source has emitted at least once, then emits again whenever any of them emits, but the banner
 * flow is cut to its first value.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.ACFlowData
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.banners.GetAbandonedAppointmentInAppUseCase
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.clinics.GetClinicUseCase
import ru.evlarex.domain.clinics.GetFullClinicInfoParams
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.main.FetchPointsUseCase
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.referral.GetReferralSuggestUseCase
import ru.evlarex.domain.services.model.Service

class GetACFlowDataUseCaseImpl(
    private val getClinicUseCaseImpl: GetClinicUseCase,
    private val fetchPointsUseCase: FetchPointsUseCase,
    private val getACFlowServiceUseCase: GetACFlowServiceUseCase,
    private val getFirstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
    private val getReferralSuggestUseCase: GetReferralSuggestUseCase,
    private val getAbandonedAppointmentInAppUseCase: GetAbandonedAppointmentInAppUseCase
) : FlowUseCaseImpl<ACFlowInput, ACFlowData>(),
    GetACFlowDataUseCase {

    /**
     * The clinic is requested by param.clinicId alone with serviceId null, while the same param is
     * passed whole to the service use case.
     */
    override fun createFlow(param: ACFlowInput): Flow<Result<ACFlowData>> {
        return combine(
            getClinicUseCaseImpl(
                GetFullClinicInfoParams(
                    clinicId = param.clinicId,
                    serviceId = null
                )
            )
                .mapResultOrThrow(),
            fetchPointsUseCase(Unit)
                .mapResultOrThrow(),
            getACFlowServiceUseCase(param)
                .mapResultOrNull(),
            getFirstAppointmentBannerUseCase(
                Unit
            )
                .take(1)
                .mapResultOrNull(),
            getReferralSuggestUseCase(
                Unit
            )
                .mapResultOrNull(),
            getAbandonedAppointmentInAppUseCase(
                Unit
            )
                .mapResultOrNull()
        ) { values ->
            // Indices follow the order of the combined flows above
            val clinic = values[0] as Clinic
            // These two are hard casts, so a value of another type throws ClassCastException. The
            // safe casts below turn a mismatch into null instead.
            val points = values[1] as PointsResult
            val service = values[2] as? Service
            val firstAppointmentPointsData = values[3] as? FirstAppointmentPointsData
            val isShowReferralSuggest = values[4] as? Boolean
            val abandonedAppointmentInApp = values[5] as? InApp
            // Both suggest flags are true only on an explicit true, so a null banner, a null
            // suggestion or isParticipating false gives false.
            Result.success(
                ACFlowData(
                    clinic = clinic,
                    points = points,
                    service = service,
                    shouldShowFirstAppointmentPointsSuggest =
                        firstAppointmentPointsData?.isParticipating == true,
                    shouldShowReferralSuggest = isShowReferralSuggest == true,
                    abandonedAppointmentInApp = abandonedAppointmentInApp
                )
            )
        }
    }
}
