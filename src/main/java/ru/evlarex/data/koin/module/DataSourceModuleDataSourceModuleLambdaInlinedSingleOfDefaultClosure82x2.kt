/*
 * Koin-shaped factory that returns a new AnalyticsPreferencesDataSource.
 */
package ru.evlarex.data.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.data.sharedpref.AnalyticsPreferencesDataSource

internal class DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x2 : Function2<Scope, ParametersHolder,
    AnalyticsPreferencesDataSource> {
  override fun invoke(scope: Scope, params: ParametersHolder): AnalyticsPreferencesDataSource {
    // The scope and parameters go unused, so every call builds a new instance with no
    // dependencies.
    return AnalyticsPreferencesDataSource()
  }
}
