/*
 * Builds an UpdateLocalPointsUseCaseImpl from a Koin scope, combining the UserDataSource with the
 * local points database source.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.PointsDbDataSource
import ru.evlarex.domain.points.usecaseimpl.UpdateLocalPointsUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x9 : Function2<Scope, ParametersHolder,
    UpdateLocalPointsUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UpdateLocalPointsUseCaseImpl {
    // The user source is passed before the points database source, matching the constructor, and
    // Koin throws if either type is not defined in the scope.
    return UpdateLocalPointsUseCaseImpl(scope.get<UserDataSource>(), scope.get<PointsDbDataSource>(), )
  }
}
