/*
 * Internal factory that returns a new MarkTutorialShownUseCaseImpl per call, backed by the
 * TelemedTutorialsDataSource resolved from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.MarkTutorialShownUseCaseImpl
import ru.evlarex.domain.telemed.TelemedTutorialsDataSource

/**
 * Фабрика для создания MarkTutorialShownUseCaseImpl
 */
internal class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x87 :
    (Scope, ParametersHolder) -> MarkTutorialShownUseCaseImpl {
    /**
     * Here the arguments are named scope and params, and only scope is used for lookup.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MarkTutorialShownUseCaseImpl {
        return MarkTutorialShownUseCaseImpl(
            scope.get<TelemedTutorialsDataSource>()
        )
    }
}
