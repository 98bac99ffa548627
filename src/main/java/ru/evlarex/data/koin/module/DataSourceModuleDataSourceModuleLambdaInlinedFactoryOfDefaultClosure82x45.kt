/*
 * Returns a new WhereLocationDataSourceImpl built with no arguments, so neither the Koin scope nor
 * the parameters holder is read during creation.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.sharedpref.WhereLocationDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x45 :
  Function2<Scope, ParametersHolder, WhereLocationDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): WhereLocationDataSourceImpl {
    return WhereLocationDataSourceImpl()
  }
}
