/*
 * Serves as a Koin factory body for GetSymptomatorResultRecommendationsUseCaseImpl, building it
 * with a TelemedDataSource looked up in the Scope argument.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSymptomatorResultRecommendationsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Возвращает GetSymptomatorResultRecommendationsUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x82 :
    (Scope, ParametersHolder) -> GetSymptomatorResultRecommendationsUseCaseImpl {

    /**
     * params holds the Scope and it holds the ParametersHolder, which is unused.
     */
    override fun invoke(
        params: Scope,
        it: ParametersHolder,
    ): GetSymptomatorResultRecommendationsUseCaseImpl {
        return GetSymptomatorResultRecommendationsUseCaseImpl(
            params.get<TelemedDataSource>(),
        )
    }
}
