/*
 * Builds a BuyCertificateUseCaseImpl from a Koin scope, pairing the PointsDataSource with the user
 * database data source.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.PointsDataSource
import ru.evlarex.domain.points.usecaseimpl.BuyCertificateUseCaseImpl
import ru.evlarex.domain.user.UserDbDataSource

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x3 : Function2<Scope, ParametersHolder,
    BuyCertificateUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BuyCertificateUseCaseImpl {
    // Both are resolved by type on each invoke, and if either has no reachable definition, Koin
    // throws and no use case is built.
    return BuyCertificateUseCaseImpl(scope.get<PointsDataSource>(), scope.get<UserDbDataSource>(), )
  }
}
