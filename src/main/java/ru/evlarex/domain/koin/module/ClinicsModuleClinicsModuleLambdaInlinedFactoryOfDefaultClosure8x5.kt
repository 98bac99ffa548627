/*
 * Builds GetPagedClinicDoctorsUseCaseImpl for Koin from the ClinicsDataSource in the calling
 * scope.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2


import org.koin.core.parameter.ParametersHolder

import ru.evlarex.domain.clinics.ClinicsDataSource
import ru.evlarex.domain.clinics.doctors.GetPagedClinicDoctorsUseCaseImpl

class ClinicsModuleClinicsModuleLambdaInlinedFactoryOfDefaultClosure8x5 : Function2<org.koin.core.scope.Scope, ParametersHolder,
        GetPagedClinicDoctorsUseCaseImpl> {
    /**
     * p2 is only forwarded to Utils2.classReferenceOf. The lookup itself passes null parameters,
     * so values given at injection time do not reach the ClinicsDataSource definition.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: ParametersHolder): GetPagedClinicDoctorsUseCaseImpl = GetPagedClinicDoctorsUseCaseImpl(
                p1.get(Utils2.classReferenceOf(
                        p1,
                        "\$this\$factory",
                        p2,
                        "it",
                        ClinicsDataSource::class.java),
                    null,
                    null))
}
