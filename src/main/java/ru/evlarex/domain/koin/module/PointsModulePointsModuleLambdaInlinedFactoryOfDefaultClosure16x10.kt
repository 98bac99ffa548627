/*
 * Builds a ClearLocalPointsUseCaseImpl from a Koin scope, handing it the PointsDbDataSource
 * resolved there.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.ClearLocalPointsUseCaseImpl
import ru.evlarex.domain.points.PointsDbDataSource

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x10 : Function2<Scope, ParametersHolder, ClearLocalPointsUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ClearLocalPointsUseCaseImpl {
    // The data source is looked up by type on every invoke, so which instance is used depends on
    // how the scope binds PointsDbDataSource.
    return ClearLocalPointsUseCaseImpl(scope.get<PointsDbDataSource>(), )
  }
}
