/*
 * Each invocation builds a GetAvailableTutorialsByChatUseCaseImpl on top of the
 * TelemedTutorialsDataSource that the passed scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetAvailableTutorialsByChatUseCaseImpl
import ru.evlarex.domain.telemed.TelemedTutorialsDataSource

/**
 * Фабрика для создания GetAvailableTutorialsByChatUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x88 :
    (Scope, ParametersHolder) -> GetAvailableTutorialsByChatUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): GetAvailableTutorialsByChatUseCaseImpl {
        // The ParametersHolder params is not consulted, so the use case is built the same way
        // whatever parameters the caller passes.
        return GetAvailableTutorialsByChatUseCaseImpl(
            scope.get<TelemedTutorialsDataSource>()
        )
    }
}
