/*
 * Builds the main user preferences interactor around the matching preferences data source.
 */
package ru.evlarex.domain.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.main.MainUserPreferencesInteractorImpl
import ru.evlarex.domain.main.datasources.MainUserPreferencesDataSource

internal class MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x3 : Function2<Scope, ParametersHolder, MainUserPreferencesInteractorImpl> {
    /**
     * The data source is looked up unqualified and without parameters, so the
     * MainUserPreferencesDataSource the container registers by default is the one wrapped.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainUserPreferencesInteractorImpl = MainUserPreferencesInteractorImpl(scope.get<MainUserPreferencesDataSource>(MainUserPreferencesDataSource::class, null, null))
}
