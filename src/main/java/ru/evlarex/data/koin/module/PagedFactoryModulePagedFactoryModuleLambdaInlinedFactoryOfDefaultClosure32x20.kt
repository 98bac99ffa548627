/*
 * Koin definition function producing a FaqFactory backed by GetPagedFaqUseCase from the supplied
 * scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.telemed.FaqFactory
import ru.evlarex.domain.telemed.GetPagedFaqUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x20 : Function2<Scope, ParametersHolder, FaqFactory> {
    /**
     * scope.get throws if that use case cannot be resolved; params is not read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FaqFactory = FaqFactory(
        pagedUseCase = scope.get<GetPagedFaqUseCase>()
    )
}
