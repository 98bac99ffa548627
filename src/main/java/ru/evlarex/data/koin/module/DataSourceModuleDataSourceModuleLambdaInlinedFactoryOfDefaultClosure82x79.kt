/*
 * Returns a new HealthTrackerPrefsDataSourceImpl with no constructor arguments, so it needs
 * nothing from the scope or from the parameters passed in.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.sharedpref.HealthTrackerPrefsDataSourceImpl

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x79 : Function2<Scope, ParametersHolder, HealthTrackerPrefsDataSourceImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): HealthTrackerPrefsDataSourceImpl {
    return HealthTrackerPrefsDataSourceImpl()
  }
}
