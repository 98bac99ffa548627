/*
 * Creates a GetTelemedReviewsUseCaseImpl per invocation from the TelemedDataSource that the given
 * Koin scope provides.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetTelemedReviewsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Возвращает GetTelemedReviewsUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x93 :
    (Scope, ParametersHolder) -> GetTelemedReviewsUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): GetTelemedReviewsUseCaseImpl {
        // Any parameters in params are ignored, and get throws if no TelemedDataSource is defined.
        return GetTelemedReviewsUseCaseImpl(
            scope.get<TelemedDataSource>(),
        )
    }
}
