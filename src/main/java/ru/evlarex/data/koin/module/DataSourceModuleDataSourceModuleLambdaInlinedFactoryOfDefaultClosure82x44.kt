/*
 * Supplies a TimeSlotsDataSourceImpl to Koin, resolving its one constructor argument from the
 * given scope by type; the parameters holder goes unused.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.inmemory.slots.TimeSlotsDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x44 :
  Function2<Scope, ParametersHolder, TimeSlotsDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): TimeSlotsDataSourceImpl {
    return TimeSlotsDataSourceImpl(
      scope.get()
    )
  }
}
