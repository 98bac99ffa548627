/*
 * Supplies a GetSubscriptionDoctorsPromoBlockUseCaseImpl wired to the PromoblocksDataSource found
 * in the calling scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.promoblocks.GetSubscriptionDoctorsPromoBlockUseCaseImpl
import ru.evlarex.domain.promoblocks.PromoblocksDataSource

class PromoblocksModulePromoBlocksModuleLambdaInlinedFactoryOfDefaultClosure2x1 :
    (Scope, ParametersHolder) -> GetSubscriptionDoctorsPromoBlockUseCaseImpl {

    /**
     * The expression body builds and returns the use case in one step, reading nothing from
     * parameters.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetSubscriptionDoctorsPromoBlockUseCaseImpl = GetSubscriptionDoctorsPromoBlockUseCaseImpl(
        dataSource = scope.get<PromoblocksDataSource>(),
    )
}
