/*
 * Produces a new GetSymptomatorResultServicesUseCaseImpl for every call, passing it the
 * TelemedDataSource looked up in the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSymptomatorResultServicesUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Возвращает GetSymptomatorResultServicesUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x85 :
    (Scope, ParametersHolder) -> GetSymptomatorResultServicesUseCaseImpl {

    override fun invoke(
        params: Scope,
        it: ParametersHolder,
    ): GetSymptomatorResultServicesUseCaseImpl {
        // The use case receives exactly one dependency, and a missing TelemedDataSource definition
        // makes get throw instead.
        return GetSymptomatorResultServicesUseCaseImpl(
            params.get<TelemedDataSource>(),
        )
    }
}
