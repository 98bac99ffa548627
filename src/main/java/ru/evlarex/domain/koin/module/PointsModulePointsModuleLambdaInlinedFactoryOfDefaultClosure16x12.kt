/*
 * Builds a GetPointsUseCaseImpl from a Koin scope, passing the same LocalPointsProvider dependency
 * that the points update factory uses.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.GetPointsUseCaseImpl
import ru.evlarex.domain.points.LocalPointsProvider

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x12 : Function2<Scope, ParametersHolder, GetPointsUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetPointsUseCaseImpl {
    // Koin throws at this call if no LocalPointsProvider definition is reachable from the scope,
    // and then no use case is returned.
    return GetPointsUseCaseImpl(scope.get<LocalPointsProvider>(), )
  }
}
