/*
 * Koin calls this to obtain a ClinicDoctorsFactory whose paging use case is resolved from the
 * scope it receives.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.clinics.doctors.ClinicDoctorsFactory
import ru.evlarex.domain.clinics.doctors.GetPagedClinicDoctorsUseCase

internal class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x13 : Function2<Scope, ParametersHolder, ClinicDoctorsFactory> {
    /**
     * params goes unused. The only lookup is scope.get, which fails when
     * GetPagedClinicDoctorsUseCase has no definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ClinicDoctorsFactory = ClinicDoctorsFactory(
        pagedUseCase = scope.get<GetPagedClinicDoctorsUseCase>()
    )
}
