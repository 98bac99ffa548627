/*
 * Builds a GetModerationStatusUseCaseImpl from a Koin scope, giving it the PointsDataSource
 * resolved there.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.GetModerationStatusUseCaseImpl
import ru.evlarex.domain.points.PointsDataSource

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x6 : Function2<Scope, ParametersHolder,
    GetModerationStatusUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetModerationStatusUseCaseImpl {
    // The data source is resolved by type on every invoke, and a missing definition makes Koin
    // throw at this call.
    return GetModerationStatusUseCaseImpl(scope.get<PointsDataSource>(), )
  }
}
