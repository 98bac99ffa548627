/*
 * Constructs a GetSymptomatorResultBlocksUseCaseImpl around the TelemedDataSource resolved from
 * the passed Koin scope, giving a new object per call.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSymptomatorResultBlocksUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Возвращает GetSymptomatorResultBlocksUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x81 :
    (Scope, ParametersHolder) -> GetSymptomatorResultBlocksUseCaseImpl {

    override fun invoke(
        params: Scope,
        it: ParametersHolder,
    ): GetSymptomatorResultBlocksUseCaseImpl {
        // No invoke-time parameters reach the use case, whose only input is the TelemedDataSource
        // from the scope.
        return GetSymptomatorResultBlocksUseCaseImpl(
            params.get<TelemedDataSource>(),
        )
    }
}
