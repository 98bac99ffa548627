/*
 * Builds a GetStaticQuestionExamplesUseCaseImpl from a StaticInfoDataSource rather than a
 * TelemedDataSource, resolving it from the Koin scope on each call.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.main.datasources.StaticInfoDataSource
import ru.evlarex.domain.telemed.GetStaticQuestionExamplesUseCaseImpl

/**
 * Фабрика для создания GetStaticQuestionExamplesUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x86 :
    (Scope, ParametersHolder) -> GetStaticQuestionExamplesUseCaseImpl {

    override fun invoke(
        params: Scope,
        it: ParametersHolder,
    ): GetStaticQuestionExamplesUseCaseImpl {
        // The StaticInfoDataSource must be resolvable from this scope or get throws, and
        // invoke-time parameters are ignored.
        return GetStaticQuestionExamplesUseCaseImpl(
            params.get<StaticInfoDataSource>(),
        )
    }
}
