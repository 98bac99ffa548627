/*
 * Supplies GetClinicUseCaseImpl to Koin from the ClinicsDataSource registered in the calling
 * scope, the same type the paged clinic use cases in this package receive.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2


import org.koin.core.parameter.ParametersHolder

import ru.evlarex.domain.clinics.ClinicsDataSource
import ru.evlarex.domain.clinics.GetClinicUseCaseImpl

class ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x3 : Function2<org.koin.core.scope.Scope, ParametersHolder, GetClinicUseCaseImpl> {
    /**
     * A fresh use case is made per call. Whether it shares its data source with other use cases
     * depends on how ClinicsDataSource is registered.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: ParametersHolder): GetClinicUseCaseImpl = GetClinicUseCaseImpl(
                p1.get(Utils2.classReferenceOf(
                        p1,
                        "\$this\$factory",
                        p2,
                        "it",
                        ClinicsDataSource::class.java),
                    null,
                    null))
}
