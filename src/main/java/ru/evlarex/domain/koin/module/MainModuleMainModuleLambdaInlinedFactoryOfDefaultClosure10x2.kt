/*
 * Builds the AppPrefsInteractor implementation for the main module from the app preferences
 * source.
 */
package ru.evlarex.domain.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.main.AppPrefsInteractorImpl
import ru.evlarex.domain.startup.AppDataSourcePrefs

class MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x2 : Function2<Scope, ParametersHolder, AppPrefsInteractorImpl> {
    /**
     * Passing null qualifier and parameters resolves the default AppDataSourcePrefs; the holder
     * given to invoke is never forwarded.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppPrefsInteractorImpl = AppPrefsInteractorImpl(scope.get<AppDataSourcePrefs>(AppDataSourcePrefs::class, null, null))
}
