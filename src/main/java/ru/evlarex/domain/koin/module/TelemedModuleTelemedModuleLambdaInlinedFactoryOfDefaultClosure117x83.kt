/*
 * Each call yields a new GetSymptomatorResultDiseasesUseCaseImpl whose TelemedDataSource is
 * supplied by the Koin scope passed as the first argument.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSymptomatorResultDiseasesUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Возвращает GetSymptomatorResultDiseasesUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x83 :
    (Scope, ParametersHolder) -> GetSymptomatorResultDiseasesUseCaseImpl {

    override fun invoke(
        params: Scope,
        it: ParametersHolder,
    ): GetSymptomatorResultDiseasesUseCaseImpl {
        // If that scope cannot resolve a TelemedDataSource, get throws before the constructor
        // runs.
        return GetSymptomatorResultDiseasesUseCaseImpl(
            params.get<TelemedDataSource>(),
        )
    }
}
