/*
 * Each invocation constructs a new GetSubscriptionPicturesTileUseCaseImpl, taking its
 * TelemedDataSource from the supplied Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSubscriptionPicturesTileUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Возвращает GetSubscriptionPicturesTileUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x79 :
    (Scope, ParametersHolder) -> GetSubscriptionPicturesTileUseCaseImpl {

    /**
     * The Scope arrives under the name params, and the ParametersHolder named it plays no part in
     * building the result.
     */
    override fun invoke(
        params: Scope,
        it: ParametersHolder,
    ): GetSubscriptionPicturesTileUseCaseImpl {
        return GetSubscriptionPicturesTileUseCaseImpl(
            params.get<TelemedDataSource>(),
        )
    }
}
