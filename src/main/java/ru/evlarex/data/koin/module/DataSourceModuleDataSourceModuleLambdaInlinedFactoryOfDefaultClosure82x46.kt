/*
 * Constructs a WidgetDataSourceImpl whenever Koin calls this function, taking its only dependency
 * from scope.get(); any supplied parameters are not used at all.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.widget.WidgetDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x46 :
  Function2<Scope, ParametersHolder, WidgetDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): WidgetDataSourceImpl {
    return WidgetDataSourceImpl(
      scope.get()
    )
  }
}
