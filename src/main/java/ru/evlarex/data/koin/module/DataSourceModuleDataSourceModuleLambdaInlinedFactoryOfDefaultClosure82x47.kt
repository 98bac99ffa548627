/*
 * Each call builds a new PointsDbDataSourceImpl whose single constructor argument is fetched from
 * the Koin scope, matched by the parameter's declared type.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.inmemory.points.PointsDbDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x47 :
  Function2<Scope, ParametersHolder, PointsDbDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PointsDbDataSourceImpl {
    return PointsDbDataSourceImpl(
      scope.get()
    )
  }
}
