/*
 * Assembles a GetACFlowDataUseCaseImpl from six collaborators, each looked up by type in the Koin
 * scope given to invoke. The arguments are evaluated from top to bottom, so the lookups run in
 * that order before construction. The first lookup with no definition throws and stops the rest.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.appointments.GetACFlowDataUseCaseImpl
import ru.evlarex.domain.appointments.GetACFlowServiceUseCase
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.banners.GetAbandonedAppointmentInAppUseCase
import ru.evlarex.domain.clinics.GetClinicUseCase
import ru.evlarex.domain.main.FetchPointsUseCase
import ru.evlarex.domain.referral.GetReferralSuggestUseCase

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x6 : Function2<Scope, ParametersHolder, GetACFlowDataUseCaseImpl> {

    override fun invoke(scope: Scope, it: ParametersHolder): GetACFlowDataUseCaseImpl {
        // getClinicUseCaseImpl is filled with whatever is bound to the GetClinicUseCase interface.
        // Because the argument is named, it does not depend on the constructor's parameter order.
        return GetACFlowDataUseCaseImpl(
            getClinicUseCaseImpl = scope.get(
                clazz = GetClinicUseCase::class,
            ),

            fetchPointsUseCase = scope.get(
                clazz = FetchPointsUseCase::class,
            ),

            getACFlowServiceUseCase = scope.get(
                clazz = GetACFlowServiceUseCase::class,
            ),

            getFirstAppointmentBannerUseCase = scope.get(
                clazz = GetFirstAppointmentBannerUseCase::class,
            ),

            getReferralSuggestUseCase = scope.get(
                clazz = GetReferralSuggestUseCase::class,
            ),

            getAbandonedAppointmentInAppUseCase = scope.get(
                clazz = GetAbandonedAppointmentInAppUseCase::class,
            ),
        )
    }
}
