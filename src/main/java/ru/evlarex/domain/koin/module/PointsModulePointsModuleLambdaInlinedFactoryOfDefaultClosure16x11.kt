/*
 * Builds an UpdatePointsUseCaseImpl from a Koin scope, supplying the LocalPointsProvider bound
 * there.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.LocalPointsProvider
import ru.evlarex.domain.points.UpdatePointsUseCaseImpl

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x11 : Function2<Scope, ParametersHolder, UpdatePointsUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UpdatePointsUseCaseImpl {
    // The lookup is by the interface type, so whatever LocalPointsProvider the scope defines is
    // used, and a missing definition makes Koin throw here.
    return UpdatePointsUseCaseImpl(scope.get<LocalPointsProvider>(), )
  }
}
