/*
 * Builds GetPagedClinicWorkplacesUseCaseImpl for Koin, wiring in the ClinicsDataSource found in
 * the calling scope.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2


import org.koin.core.parameter.ParametersHolder

import ru.evlarex.domain.clinics.ClinicsDataSource
import ru.evlarex.domain.clinics.usecaseimpl.GetPagedClinicWorkplacesUseCaseImpl

/**
 * Implementing Function2 of Scope and ParametersHolder makes this class fit Koin's definition type
 * Scope.(ParametersHolder) -> T. An instance can therefore be passed wherever a definition lambda
 * is expected.
 */
class ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x4 : Function2<org.koin.core.scope.Scope, ParametersHolder,
        GetPagedClinicWorkplacesUseCaseImpl> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: ParametersHolder): GetPagedClinicWorkplacesUseCaseImpl = GetPagedClinicWorkplacesUseCaseImpl(
                p1.get(Utils2.classReferenceOf(
                        p1,
                        "\$this\$factory",
                        p2,
                        "it",
                        ClinicsDataSource::class.java),
                    null,
                    null))
}
