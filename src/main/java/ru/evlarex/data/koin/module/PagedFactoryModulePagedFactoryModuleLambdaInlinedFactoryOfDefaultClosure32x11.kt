/*
 * A Koin definition function for PromotionsFactory that looks up its only dependency in the scope
 * it is invoked with.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.promotions.paged.PromotionsFactory
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x11 : Function2<Scope, ParametersHolder, PromotionsFactory> {
    /**
     * The use case is looked up on every call, so how long it lives depends on how that use case
     * is itself defined.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PromotionsFactory = PromotionsFactory(
        pagedUseCase = scope.get<GetPagedPromotionsUseCase>()
    )
}
