package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.telemed.OperatorsFactory
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.telemed.GetPagedOperatorsUseCase

/**
 * Builds an OperatorsFactory that needs two scope dependencies, the paged operators use case and
 * the static banners use case; resolution fails if either is missing.
 */
class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x21 : Function2<Scope, ParametersHolder, OperatorsFactory> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OperatorsFactory = OperatorsFactory(
        pagedUseCase = p1.get<GetPagedOperatorsUseCase>(),
        getStaticBannersUseCase = p1.get<GetStaticBannersUseCase>(),
    )
}
