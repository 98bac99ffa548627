/*
 * Builds GetPagedNestedClinicsDoctorsUseCaseImpl for Koin from the ClinicsDataSource in the
 * calling scope. The class is internal, so only code in the same module can register it.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2


import org.koin.core.parameter.ParametersHolder

import ru.evlarex.domain.clinics.ClinicsDataSource
import ru.evlarex.domain.clinics.doctors.GetPagedNestedClinicsDoctorsUseCaseImpl

internal class ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x9 : Function2<org.koin.core.scope.Scope, ParametersHolder,
        GetPagedNestedClinicsDoctorsUseCaseImpl> {
    /**
     * This is the same lookup as the other clinic factories: an unqualified ClinicsDataSource with
     * no parameters, producing a new use case per call.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: ParametersHolder): GetPagedNestedClinicsDoctorsUseCaseImpl = GetPagedNestedClinicsDoctorsUseCaseImpl(
                p1.get(Utils2.classReferenceOf(
                        p1,
                        "\$this\$factory",
                        p2,
                        "it",
                        ClinicsDataSource::class.java),
                    null,
                    null))
}
