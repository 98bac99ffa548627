/*
 * Builds a GetUserCertificatesUseCaseImpl from a Koin scope, giving it the PointsDataSource
 * resolved there.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.PointsDataSource
import ru.evlarex.domain.points.usecaseimpl.GetUserCertificatesUseCaseImpl

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x5 : Function2<Scope, ParametersHolder,
    GetUserCertificatesUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetUserCertificatesUseCaseImpl {
    // PointsDataSource is the only lookup, and Koin throws here if the scope has no definition for
    // it.
    return GetUserCertificatesUseCaseImpl(scope.get<PointsDataSource>(), )
  }
}
