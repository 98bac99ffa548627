/*
 * Assembles a GetFarDistantPromoBlockUseCaseImpl from two scope lookups: a PromoblocksDataSource
 * and a GetActualUserUseCase.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.promoblocks.GetFarDistantPromoBlockUseCaseImpl
import ru.evlarex.domain.promoblocks.PromoblocksDataSource
import ru.evlarex.domain.user.GetActualUserUseCase

class PromoblocksModulePromoBlocksModuleLambdaInlinedFactoryOfDefaultClosure2x2 :
    (Scope, ParametersHolder) -> GetFarDistantPromoBlockUseCaseImpl {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetFarDistantPromoBlockUseCaseImpl {
        // Arguments are evaluated top to bottom, so the data source is resolved first. If either
        // lookup has no definition, Koin throws and no use case is created.
        return GetFarDistantPromoBlockUseCaseImpl(
            dataSource = scope.get<PromoblocksDataSource>(),
            getActualUserUseCase = scope.get<GetActualUserUseCase>(),
        )
    }
}
