/*
 * Creates a CleanTrashTutorialLogsUseCaseImpl with its TelemedTutorialsDataSource taken from the
 * given Koin scope, producing a separate instance on every call.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.CleanTrashTutorialLogsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedTutorialsDataSource

/**
 * Фабрика для создания CleanTrashTutorialLogsUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x89 :
    (Scope, ParametersHolder) -> CleanTrashTutorialLogsUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): CleanTrashTutorialLogsUseCaseImpl {
        // get throws if the scope has no TelemedTutorialsDataSource definition, and params is
        // never read.
        return CleanTrashTutorialLogsUseCaseImpl(
            scope.get<TelemedTutorialsDataSource>()
        )
    }
}
