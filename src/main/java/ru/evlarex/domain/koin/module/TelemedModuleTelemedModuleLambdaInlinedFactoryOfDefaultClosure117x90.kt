/*
 * Builds a CloseTutorialUseCaseImpl per call, injecting the TelemedTutorialsDataSource resolved
 * from the Koin scope passed as the first argument.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.CloseTutorialUseCaseImpl
import ru.evlarex.domain.telemed.TelemedTutorialsDataSource

/**
 * Фабрика для создания CloseTutorialUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x90 :
    (Scope, ParametersHolder) -> CloseTutorialUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): CloseTutorialUseCaseImpl {
        // A missing TelemedTutorialsDataSource definition makes get throw before construction.
        return CloseTutorialUseCaseImpl(
            scope.get<TelemedTutorialsDataSource>(),
        )
    }
}
