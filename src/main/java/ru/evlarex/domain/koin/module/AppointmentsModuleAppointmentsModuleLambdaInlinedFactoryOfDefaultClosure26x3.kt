/*
 * Assembles a GetADFlowDataUseCaseImpl from seven collaborators, each resolved by type from the
 * Koin scope passed to invoke. Kotlin evaluates the named arguments in the order they are written,
 * so the lookups run from top to bottom before the constructor is called. If any lookup has no
 * definition, Koin throws at that point and no use case is built.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.appointments.GetADFlowDataUseCaseImpl
import ru.evlarex.domain.appointments.GetADFlowServiceUseCase
import ru.evlarex.domain.appointments.GetADFlowWorkplacesUseCase
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.banners.GetAbandonedAppointmentInAppUseCase
import ru.evlarex.domain.doctors.GetDoctorUseCase
import ru.evlarex.domain.main.FetchPointsUseCase
import ru.evlarex.domain.referral.GetReferralSuggestUseCase

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x3 : Function2<Scope, ParametersHolder, GetADFlowDataUseCaseImpl> {

    override fun invoke(scope: Scope, it: ParametersHolder): GetADFlowDataUseCaseImpl {
        // Every dependency is requested by its interface type, so whatever definition is bound to
        // that type is injected. pointsUseCase receives the FetchPointsUseCase binding.
        return GetADFlowDataUseCaseImpl(
            getDoctorUseCase = scope.get(
                clazz = GetDoctorUseCase::class,
            ),

            getADFlowWorkplacesUseCase = scope.get(
                clazz = GetADFlowWorkplacesUseCase::class,
            ),

            pointsUseCase = scope.get(
                clazz = FetchPointsUseCase::class,
            ),

            getADFlowServiceUseCase = scope.get(
                clazz = GetADFlowServiceUseCase::class,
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
