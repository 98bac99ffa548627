/*
 * Returns a new GetPlusTutorialUseCaseImpl each time, giving it the PlusTutorialsDataSource and
 * VisitsInteractor that the supplied scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.telemed.GetPlusTutorialUseCaseImpl
import ru.evlarex.domain.telemed.tutorials.PlusTutorialsDataSource

/**
 * Фабрика для создания GetPlusTutorialUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x92 :
    (Scope, ParametersHolder) -> GetPlusTutorialUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): GetPlusTutorialUseCaseImpl {
        // Arguments are resolved left to right and passed to the constructor in that same order,
        // while params plays no part.
        return GetPlusTutorialUseCaseImpl(
            scope.get<PlusTutorialsDataSource>(),
            scope.get<VisitsInteractor>(),
        )
    }
}
