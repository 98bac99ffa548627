/*
 * Builds an ActivatePromotionalCodeUseCaseImpl from a Koin scope with the same two dependencies
 * the certificate purchase factory takes: PointsDataSource and UserDbDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.PointsDataSource
import ru.evlarex.domain.points.usecaseimpl.ActivatePromotionalCodeUseCaseImpl
import ru.evlarex.domain.user.UserDbDataSource

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x4 : Function2<Scope, ParametersHolder,
    ActivatePromotionalCodeUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ActivatePromotionalCodeUseCaseImpl {
    // The points source is passed first and the user database source second, matching the
    // constructor's parameter order.
    return ActivatePromotionalCodeUseCaseImpl(scope.get<PointsDataSource>(), scope.get<UserDbDataSource>(), )
  }
}
