/*
 * Koin-shaped factory that returns a new RateAppSettingsDataSourceImpl.
 */
package ru.evlarex.data.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.data.sharedpref.RateAppSettingsDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedSingleOfDefaultClosure82x3 : Function2<Scope, ParametersHolder,
    RateAppSettingsDataSourceImpl> {
  /**
   * Ignores both arguments, so each invocation constructs a separate instance without resolving
   * anything.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): RateAppSettingsDataSourceImpl =
      RateAppSettingsDataSourceImpl()
}
