/*
 * Builds an OperatorsFactory for Koin from two scope-resolved dependencies: a paged operators use
 * case and a static banners use case.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.telemed.OperatorsFactory
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.telemed.GetPagedOperatorsUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x21 : Function2<Scope, ParametersHolder, OperatorsFactory> {
    /**
     * The paged use case is resolved before the banners use case. A failure in either one stops
     * construction, and params is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): OperatorsFactory = OperatorsFactory(
        pagedUseCase = scope.get<GetPagedOperatorsUseCase>(),
        getStaticBannersUseCase = scope.get<GetStaticBannersUseCase>(),
    )
}
