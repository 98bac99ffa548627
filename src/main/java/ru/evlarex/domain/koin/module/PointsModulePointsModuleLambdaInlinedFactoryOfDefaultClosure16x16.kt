/*
 * Builds a GetExpirePointsUseCaseImpl from a Koin scope, backed by the UserDataSource resolved
 * there.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.GetExpirePointsUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x16 : Function2<Scope, ParametersHolder,
    GetExpirePointsUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetExpirePointsUseCaseImpl {
    // Koin looks up UserDataSource by type on each invoke and throws if no definition is reachable
    // from this scope.
    return GetExpirePointsUseCaseImpl(scope.get<UserDataSource>(), )
  }
}
