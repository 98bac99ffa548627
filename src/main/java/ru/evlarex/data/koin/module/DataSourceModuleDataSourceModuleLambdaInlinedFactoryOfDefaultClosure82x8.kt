/*
 * Builds a PointsDataSourceImpl for Koin around the SpendPointsApi looked up in the scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.points.PointsDataSourceImpl
import ru.evlarex.data.net.points.SpendPointsApi

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x8 : Function2<Scope, ParametersHolder, PointsDataSourceImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): PointsDataSourceImpl {
    // The data source receives the spend-points API specifically, found by class with no
    // qualifier.
    val api = scope.get<SpendPointsApi>(SpendPointsApi::class, null, null)
    return PointsDataSourceImpl(api)
  }
}
