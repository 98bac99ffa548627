/*
 * Creates a ClinicWorkplacesFactory for Koin and fills its pagedUseCase with the
 * GetPagedClinicWorkplacesUseCase found in the scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.clinics.ClinicWorkplacesFactory
import ru.evlarex.domain.clinics.GetPagedClinicWorkplacesUseCase

internal class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x12 : Function2<Scope, ParametersHolder, ClinicWorkplacesFactory> {
    /**
     * Injection parameters are ignored. If the use case cannot be resolved, scope.get throws and
     * no factory is created.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ClinicWorkplacesFactory = ClinicWorkplacesFactory(
        pagedUseCase = scope.get<GetPagedClinicWorkplacesUseCase>()
    )
}
