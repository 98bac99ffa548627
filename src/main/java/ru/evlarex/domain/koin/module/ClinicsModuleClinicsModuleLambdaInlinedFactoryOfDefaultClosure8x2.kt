/*
 * Creates GetPagedClinicPromotionsUseCaseImpl instances for Koin, taking the
 * ClinicPromotionsDataSource they need from the scope the definition is invoked in.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2


import org.koin.core.parameter.ParametersHolder

import ru.evlarex.domain.clinics.promotions.ClinicPromotionsDataSource
import ru.evlarex.domain.clinics.promotions.GetPagedClinicPromotionsUseCaseImpl

class ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x2 : Function2<org.koin.core.scope.Scope, ParametersHolder, GetPagedClinicPromotionsUseCaseImpl> {
    /**
     * Utils2.classReferenceOf receives the scope, the parameter holder and the Java class of
     * ClinicPromotionsDataSource. Its result is the type handed to get, with a null qualifier and
     * null parameters.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: ParametersHolder): GetPagedClinicPromotionsUseCaseImpl = GetPagedClinicPromotionsUseCaseImpl(
                p1.get(Utils2.classReferenceOf(
                        p1,
                        "\$this\$factory",
                        p2,
                        "it",
                        ClinicPromotionsDataSource::class.java),
                    null,
                    null))
}
