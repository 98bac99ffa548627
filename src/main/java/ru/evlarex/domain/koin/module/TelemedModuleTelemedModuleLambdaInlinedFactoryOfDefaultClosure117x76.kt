/*
 * Builds a fresh GetPayWallShortListUseCaseImpl on each call from the TelemedDataSource found in
 * the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetPayWallShortListUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Возвращает GetPayWallShortListUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x76 :
    (Scope, ParametersHolder) -> GetPayWallShortListUseCaseImpl {

    /**
     * params is the Scope here, and the ParametersHolder named it is never read.
     */
    override fun invoke(
        params: Scope,
        it: ParametersHolder,
    ): GetPayWallShortListUseCaseImpl {
        // get throws if the scope has no TelemedDataSource definition, so nothing is constructed.
        return GetPayWallShortListUseCaseImpl(
            params.get<TelemedDataSource>(),
        )
    }
}
