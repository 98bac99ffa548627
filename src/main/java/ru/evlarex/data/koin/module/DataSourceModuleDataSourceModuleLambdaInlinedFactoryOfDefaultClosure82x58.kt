/*
 * Module-internal function that returns an AppSettingsDataSourceImpl made with no arguments,
 * touching neither the Koin scope nor the parameters holder at creation.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.sharedpref.AppSettingsDataSourceImpl

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x58 :
  Function2<Scope, ParametersHolder, AppSettingsDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AppSettingsDataSourceImpl {
    return AppSettingsDataSourceImpl()
  }
}
