/*
 * Acts as a Koin factory function: each invoke returns a new GetPayWallNumbersListUseCaseImpl
 * backed by the TelemedDataSource that the scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetPayWallNumbersListUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Возвращает GetPayWallNumbersListUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x77 :
    (Scope, ParametersHolder) -> GetPayWallNumbersListUseCaseImpl {

    /**
     * Lookup uses only the Scope argument, so any parameters passed through it are ignored.
     */
    override fun invoke(
        params: Scope,
        it: ParametersHolder,
    ): GetPayWallNumbersListUseCaseImpl {
        return GetPayWallNumbersListUseCaseImpl(
            params.get<TelemedDataSource>(),
        )
    }
}
