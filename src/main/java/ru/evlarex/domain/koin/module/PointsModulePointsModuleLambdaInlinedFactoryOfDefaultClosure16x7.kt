/*
 * Builds a GetCheckListUseCaseImpl from a Koin scope, combining the PointsDataSource with the user
 * use case.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.PointsDataSource
import ru.evlarex.domain.points.usecaseimpl.GetCheckListUseCaseImpl
import ru.evlarex.domain.user.GetUserUseCase

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x7 : Function2<Scope, ParametersHolder,
    GetCheckListUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetCheckListUseCaseImpl {
    // The data source is passed first and GetUserUseCase second. Both are resolved by type, and
    // the first missing one stops construction with a Koin exception.
    return GetCheckListUseCaseImpl(scope.get<PointsDataSource>(), scope.get<GetUserUseCase>(), )
  }
}
