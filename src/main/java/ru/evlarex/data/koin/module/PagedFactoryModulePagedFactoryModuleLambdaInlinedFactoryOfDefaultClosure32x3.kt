/*
 * Supplies Koin with a ClinicsFactory that combines the paged clinics use case with a
 * ClinicsConfiguratorFactory, both taken from the calling scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.clinics.ClinicsConfiguratorFactory
import ru.evlarex.data.net.clinics.ClinicsFactory
import ru.evlarex.domain.clinics.GetPagedClinicsUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x3 : Function2<Scope, ParametersHolder, ClinicsFactory> {
    /**
     * The two lookups run left to right and use type alone, so a missing definition for either one
     * stops construction with a Koin error.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ClinicsFactory = ClinicsFactory(scope.get(GetPagedClinicsUseCase::class, null, null), scope.get(ClinicsConfiguratorFactory::class, null, null))
}
