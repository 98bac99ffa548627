/*
 * Builds GetPagedClinicsUseCaseImpl instances for Koin, in the Scope-and-ParametersHolder function
 * shape that Koin uses for definitions.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2


import org.koin.core.parameter.ParametersHolder

import ru.evlarex.domain.clinics.ClinicsDataSource
import ru.evlarex.domain.clinics.GetPagedClinicsUseCaseImpl

class ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x1 : Function2<org.koin.core.scope.Scope, ParametersHolder, GetPagedClinicsUseCaseImpl> {
    /**
     * Each call makes a new use case. Its ClinicsDataSource is resolved from p1 with no qualifier
     * and no parameters, and Koin throws if no such binding can be found.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: ParametersHolder): GetPagedClinicsUseCaseImpl = GetPagedClinicsUseCaseImpl(
                p1.get(Utils2.classReferenceOf(
                        p1,
                        "\$this\$factory",
                        p2,
                        "it",
                        ClinicsDataSource::class.java),
                    null,
                    null))
}
