/*
 * Creates a GetSubscriptionPicturesListUseCaseImpl whose single dependency, a TelemedDataSource,
 * is resolved from the Scope passed as the first argument.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSubscriptionPicturesListUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Возвращает GetSubscriptionPicturesListUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x78 :
    (Scope, ParametersHolder) -> GetSubscriptionPicturesListUseCaseImpl {

    override fun invoke(
        params: Scope,
        it: ParametersHolder,
    ): GetSubscriptionPicturesListUseCaseImpl {
        // Whatever TelemedDataSource the scope resolves is passed in, and a missing definition
        // makes get throw.
        return GetSubscriptionPicturesListUseCaseImpl(
            params.get<TelemedDataSource>(),
        )
    }
}
