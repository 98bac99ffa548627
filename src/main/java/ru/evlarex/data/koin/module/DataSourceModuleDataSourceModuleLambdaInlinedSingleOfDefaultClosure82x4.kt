/*
 * Koin-shaped factory that returns a new MainUserPreferencesDataSourcePrefs.
 */
package ru.evlarex.data.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.data.sharedpref.MainUserPreferencesDataSourcePrefs

internal class DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x4 : Function2<Scope, ParametersHolder,
    MainUserPreferencesDataSourcePrefs> {
  override fun invoke(scope: Scope, params: ParametersHolder): MainUserPreferencesDataSourcePrefs {
    // The scope and parameters are never read, so every call yields a fresh instance with no
    // injected dependencies.
    return MainUserPreferencesDataSourcePrefs()
  }
}
