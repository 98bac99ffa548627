/*
 * Assembles GetFullClinicInfoUseCaseImpl for Koin by resolving six dependencies from the calling
 * scope: the clinic lookup, points fetching, paged promotions, the first-appointment banner,
 * user-response search and remote config. Each call makes a new instance, and every lookup uses no
 * qualifier and no parameters.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2


import org.koin.core.parameter.ParametersHolder

import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.clinics.GetClinicUseCase
import ru.evlarex.domain.clinics.GetFullClinicInfoUseCaseImpl
import ru.evlarex.domain.clinics.promotions.GetPagedClinicPromotionsUseCase
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.main.FetchPointsUseCase
import ru.evlarex.domain.userfeedback.SearchUserResponseUseCase

class ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x7 : Function2<org.koin.core.scope.Scope, ParametersHolder,
        GetFullClinicInfoUseCaseImpl> {
    /**
     * Only the first dependency, GetClinicUseCase, goes through Utils2.classReferenceOf, while the
     * rest are named by Kotlin class directly. Arguments are resolved left to right, so a missing
     * binding fails before any later one is looked up.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: ParametersHolder): GetFullClinicInfoUseCaseImpl = GetFullClinicInfoUseCaseImpl(
                p1.get(Utils2.classReferenceOf(
                        p1,
                        "\$this\$factory",
                        p2,
                        "it",
                        GetClinicUseCase::class.java),
                    null,
                    null),
                p1.get(FetchPointsUseCase::class, null, null),
                p1.get(GetPagedClinicPromotionsUseCase::class, null, null),
                p1.get(GetFirstAppointmentBannerUseCase::class, null, null),
                p1.get(SearchUserResponseUseCase::class, null, null),
                p1.get(RemoteConfigInteractor::class, null, null))
}
