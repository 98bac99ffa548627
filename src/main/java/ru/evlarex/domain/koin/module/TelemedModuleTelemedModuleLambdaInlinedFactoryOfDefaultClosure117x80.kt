/*
 * Returns a new GetSymptomatorResultProfileUseCaseImpl on each call, injecting the
 * TelemedDataSource that the given Koin scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSymptomatorResultProfileUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Возвращает GetSymptomatorResultProfileUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x80 :
    (Scope, ParametersHolder) -> GetSymptomatorResultProfileUseCaseImpl {

    /**
     * Only the Scope, named params, is used, and the ParametersHolder named it is left untouched.
     */
    override fun invoke(
        params: Scope,
        it: ParametersHolder,
    ): GetSymptomatorResultProfileUseCaseImpl {
        return GetSymptomatorResultProfileUseCaseImpl(
            params.get<TelemedDataSource>(),
        )
    }
}
