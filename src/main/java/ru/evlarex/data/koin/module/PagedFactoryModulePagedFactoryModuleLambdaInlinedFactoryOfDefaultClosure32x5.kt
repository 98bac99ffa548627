/*
 * Supplies Koin with a ServiceWithPromoFactory, built from the FetchServicesWithPromoUseCase that
 * the calling scope resolves.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.service.ServiceWithPromoFactory
import ru.evlarex.domain.services.FetchServicesWithPromoUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x5 : Function2<Scope, ParametersHolder, ServiceWithPromoFactory> {
    /**
     * The use case is resolved by type alone, with null qualifier and parameters, and Koin throws
     * if the scope lacks it.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ServiceWithPromoFactory = ServiceWithPromoFactory(scope.get(FetchServicesWithPromoUseCase::class,
            null, null))
}
