/*
 * Builds a GetLocalPointsUseCaseImpl from a Koin scope, backed by the PointsDbDataSource resolved
 * there.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.PointsDbDataSource
import ru.evlarex.domain.points.usecaseimpl.GetLocalPointsUseCaseImpl

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x8 : Function2<Scope, ParametersHolder,
    GetLocalPointsUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetLocalPointsUseCaseImpl {
    // The clear and update local-points factories request the same PointsDbDataSource type, so all
    // three share that binding.
    return GetLocalPointsUseCaseImpl(scope.get<PointsDbDataSource>(), )
  }
}
