/*
 * Builds a ProfileResponsesFactory for Koin, with GetPagedPublicProfileResponsesUseCase injected
 * as its paging use case.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.profiles.ProfileResponsesFactory
import ru.evlarex.domain.profiles.GetPagedPublicProfileResponsesUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x17 : Function2<Scope, ParametersHolder, ProfileResponsesFactory> {
    /**
     * Each call creates a new instance. A missing use case definition makes scope.get throw before
     * construction.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileResponsesFactory = ProfileResponsesFactory(
        pagedUseCase = scope.get<GetPagedPublicProfileResponsesUseCase>()
    )
}
