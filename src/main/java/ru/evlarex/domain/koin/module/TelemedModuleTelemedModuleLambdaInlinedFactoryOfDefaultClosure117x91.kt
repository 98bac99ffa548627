/*
 * Builds a SetTutorialViewsUseCaseImpl from a PlusTutorialsDataSource and a VisitsInteractor, both
 * resolved from the Koin scope, with a new instance per call.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.telemed.SetTutorialViewsUseCaseImpl
import ru.evlarex.domain.telemed.tutorials.PlusTutorialsDataSource

/**
 * Фабрика для создания SetTutorialViewsUseCaseImpl
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x91 :
    (Scope, ParametersHolder) -> SetTutorialViewsUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): SetTutorialViewsUseCaseImpl {
        // The data source is looked up before the interactor, and if either type lacks a
        // definition, get throws.
        return SetTutorialViewsUseCaseImpl(
            scope.get<PlusTutorialsDataSource>(),
            scope.get<VisitsInteractor>(),
        )
    }
}
