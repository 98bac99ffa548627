/*
 * Produces a GetSearchSpecialitiesPromoBlockUseCaseImpl by pairing the promo block data source
 * with a GetUserSubscriptionUseCase, both taken from the scope handed to invoke.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.promoblocks.GetSearchSpecialitiesPromoBlockUseCaseImpl
import ru.evlarex.domain.promoblocks.PromoblocksDataSource

class PromoblocksModulePromoBlocksModuleLambdaInlinedFactoryOfDefaultClosure2x3 :
    (Scope, ParametersHolder) -> GetSearchSpecialitiesPromoBlockUseCaseImpl {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetSearchSpecialitiesPromoBlockUseCaseImpl {
        // Named arguments tie each resolved dependency to its constructor parameter, so reordering
        // these lines changes only the order of the lookups, not the wiring.
        return GetSearchSpecialitiesPromoBlockUseCaseImpl(
            dataSource = scope.get<PromoblocksDataSource>(),
            getUserSubscriptionUseCase = scope.get<GetUserSubscriptionUseCase>(),
        )
    }
}
