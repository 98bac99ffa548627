/*
 * Builds a ClinicAffiliatedFactory for Koin, wiring in GetPagedAffiliatedUseCase taken from the
 * supplied scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.clinics.ClinicAffiliatedFactory
import ru.evlarex.domain.clinics.GetPagedAffiliatedUseCase

internal class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x14 : Function2<Scope, ParametersHolder, ClinicAffiliatedFactory> {
    /**
     * A new factory is returned on each call. Any parameters the caller passes are discarded.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ClinicAffiliatedFactory = ClinicAffiliatedFactory(
        pagedUseCase = scope.get<GetPagedAffiliatedUseCase>()
    )
}
