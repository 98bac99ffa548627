/*
 * Builds GetPagedAffiliatedUseCaseImpl for Koin around the ClinicsDataSource resolved from the
 * calling scope.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2


import org.koin.core.parameter.ParametersHolder

import ru.evlarex.domain.clinics.ClinicsDataSource
import ru.evlarex.domain.clinics.usecaseimpl.GetPagedAffiliatedUseCaseImpl

class ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x8 : Function2<org.koin.core.scope.Scope, ParametersHolder, GetPagedAffiliatedUseCaseImpl> {
    /**
     * p1 is the Koin scope the definition runs in, and p2 holds the parameters of the request.
     * Only p1 supplies the dependency, with a null qualifier and null parameters.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: ParametersHolder): GetPagedAffiliatedUseCaseImpl = GetPagedAffiliatedUseCaseImpl(
                p1.get(Utils2.classReferenceOf(
                        p1,
                        "\$this\$factory",
                        p2,
                        "it",
                        ClinicsDataSource::class.java),
                    null,
                    null))
}
