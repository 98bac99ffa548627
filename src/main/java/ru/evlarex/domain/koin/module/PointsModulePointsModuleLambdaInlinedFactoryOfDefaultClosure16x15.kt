/*
 * Builds a GetDelayedPointsUseCaseImpl from a Koin scope, backed by the UserDataSource resolved
 * there.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.GetDelayedPointsUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x15 : Function2<Scope, ParametersHolder,
    GetDelayedPointsUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetDelayedPointsUseCaseImpl {
    // The history and expiring-points factories resolve the same UserDataSource type, so all three
    // use cases share one binding.
    return GetDelayedPointsUseCaseImpl(scope.get<UserDataSource>(), )
  }
}
