/*
 * Builds a LocalPointsProviderImpl from a Koin scope by combining a use case that reads local
 * points with one that updates them.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.GetLocalPointsUseCase
import ru.evlarex.domain.points.UpdateLocalPointsUseCase
import ru.evlarex.domain.points.usecaseimpl.LocalPointsProviderImpl

class PointsModulePointsModuleLambdaInlinedSingleOfDefaultClosure16x1 : Function2<Scope, ParametersHolder,
    LocalPointsProviderImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LocalPointsProviderImpl {
    // Both are requested as interfaces, so the scope must define GetLocalPointsUseCase and
    // UpdateLocalPointsUseCase. The reading use case comes first, and a missing definition makes
    // Koin throw.
    return LocalPointsProviderImpl(scope.get<GetLocalPointsUseCase>(),
        scope.get<UpdateLocalPointsUseCase>(), )
  }
}
