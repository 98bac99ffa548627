/*
 * Builds a GetPointsHistoryUseCaseImpl from a Koin scope, passing it a UserDataSource rather than
 * a points data source.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.GetPointsHistoryUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x14 : Function2<Scope, ParametersHolder,
    GetPointsHistoryUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetPointsHistoryUseCaseImpl {
    // Koin resolves UserDataSource by type here and throws if nothing in the scope provides it.
    return GetPointsHistoryUseCaseImpl(scope.get<UserDataSource>(), )
  }
}
