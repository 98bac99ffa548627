/*
 * Builds SearchDoctorUseCaseImpl for Koin. Unlike the clinic use cases beside it, its single
 * dependency is a SearchDataSource resolved from the calling scope.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2


import org.koin.core.parameter.ParametersHolder

import ru.evlarex.domain.clinics.doctors.SearchDoctorUseCaseImpl
import ru.evlarex.domain.search.SearchDataSource

class ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x6 : Function2<org.koin.core.scope.Scope, ParametersHolder, SearchDoctorUseCaseImpl> {
    /**
     * If the scope has no unqualified SearchDataSource binding, Koin's get throws and no use case
     * is made.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: ParametersHolder): SearchDoctorUseCaseImpl = SearchDoctorUseCaseImpl(
                p1.get(Utils2.classReferenceOf(
                        p1,
                        "\$this\$factory",
                        p2,
                        "it",
                        SearchDataSource::class.java),
                    null,
                    null))
}
