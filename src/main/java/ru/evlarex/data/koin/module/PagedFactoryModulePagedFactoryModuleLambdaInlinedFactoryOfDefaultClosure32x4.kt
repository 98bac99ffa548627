/*
 * Supplies Koin with a ServiceFactory, built from the FetchServicesUseCase that the calling scope
 * resolves.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.service.ServiceFactory
import ru.evlarex.domain.services.FetchServicesUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x4 : Function2<Scope, ParametersHolder, ServiceFactory> {
    /**
     * The lookup uses the type alone, with null qualifier and parameters, and Koin throws if the
     * scope has no such definition.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ServiceFactory = ServiceFactory(scope.get(FetchServicesUseCase::class, null, null))
}
